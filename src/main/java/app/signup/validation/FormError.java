/*
 * Models sign-up form validation errors as nine final subclasses of one abstract type. Each
 * subclass holds a single description string, checked non-null when it is built and returned by
 * getDescription, so callers can show the text without knowing the concrete type. Equality needs
 * the same subclass and the same text, while hash codes depend on the text alone.
 */
package app.signup.validation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The public constructor leaves the hierarchy open, so subclasses may exist beyond the nine below.
 */
public abstract class FormError {

  /**
   * Each subclass here returns its final description field, which its constructor has already
   * checked for null.
   */
  public abstract String getDescription();

  public FormError() {
  }

  public static final class InvalidPhone extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public InvalidPhone(String description) {
      super();
      // Throws on null before the field is assigned, so an object is never built with a null
      // description.
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidPhone) {
          InvalidPhone that = (InvalidPhone) other;
          // Comparison is exact String equality, so "Too short" and "too short" are different
          // errors.
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Equal descriptions give equal hashes, which keeps HashSet and HashMap lookups in line with
      // equals.
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      // The description text itself is embedded, so logging an error prints its message verbatim.
      return "InvalidPhone(description=" + description + ")";
    }
  }

  /**
   * The instanceof test in equals is against this final class, so an error of another subclass
   * never matches an InvalidEmail.
   */
  public static final class InvalidEmail extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public InvalidEmail(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidEmail) {
          InvalidEmail that = (InvalidEmail) other;
          // For example, new InvalidEmail("x") and new InvalidName("x") are unequal but share the
          // hash "x".hashCode(), so a HashSet keeps both in one bucket.
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "InvalidEmail(description=" + description + ")";
    }
  }

  /**
   * Same shape as its siblings; equality and hashing follow only from the exact class and the
   * description text.
   */
  public static final class InvalidName extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    /**
     * The same null check applies to every subclass, so getDescription can be called on any
     * FormError without a null guard, as long as it is one of the nine.
     */
    public InvalidName(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidName) {
          InvalidName that = (InvalidName) other;
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "InvalidName(description=" + description + ")";
    }
  }

  /**
   * Separate from InvalidName, so errors for the two fields stay apart in equality even with
   * identical text.
   */
  public static final class InvalidLastName extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public InvalidLastName(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidLastName) {
          InvalidLastName that = (InvalidLastName) other;
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "InvalidLastName(description=" + description + ")";
    }
  }

  /**
   * The description is stored as given, without trimming or formatting.
   */
  public static final class InvalidBirthday extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public InvalidBirthday(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidBirthday) {
          InvalidBirthday that = (InvalidBirthday) other;
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "InvalidBirthday(description=" + description + ")";
    }
  }

  /**
   * Holds only a description string, with no other field besides it.
   */
  public static final class InvalidCardNumber extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public InvalidCardNumber(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidCardNumber) {
          InvalidCardNumber that = (InvalidCardNumber) other;
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "InvalidCardNumber(description=" + description + ")";
    }
  }

  /**
   * An empty description passes the null check, so "" is a valid InvalidPassword.
   */
  public static final class InvalidPassword extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public InvalidPassword(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidPassword) {
          InvalidPassword that = (InvalidPassword) other;
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "InvalidPassword(description=" + description + ")";
    }
  }

  /**
   * A distinct type from InvalidPassword, so equal text in both errors does not make them equal.
   */
  public static final class InvalidConfirmPassword extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public InvalidConfirmPassword(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof InvalidConfirmPassword) {
          InvalidConfirmPassword that = (InvalidConfirmPassword) other;
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "InvalidConfirmPassword(description=" + description + ")";
    }
  }

  /**
   * Unlike its siblings, its name ties it to no single field; it otherwise follows the same shape,
   * with a non-null text, class-and-text equality and a text-only hash.
   */
  public static final class GlobalMessage extends FormError {

    public final String description;

    @Override
    public String getDescription() {
      return description;
    }

    public GlobalMessage(String description) {
      super();
      Intrinsics.checkNotNullParameter(description, "description");
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof GlobalMessage) {
          GlobalMessage that = (GlobalMessage) other;
          if (Intrinsics.areEqual(description, that.description)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Identical to the other subclasses' hashCode, so the hash alone cannot tell a GlobalMessage
      // from a field error with the same text.
      return description != null ? description.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "GlobalMessage(description=" + description + ")";
    }
  }
}
