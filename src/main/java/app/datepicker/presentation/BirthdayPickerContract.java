/*
 * Declares the contract of a birthday picker view model. It exposes three LiveData streams of
 * string lists and fixes the event and effect types it is parameterized with in MviViewModel.
 * Events carry raw integer day, month and year values. Effects carry a LocalDate that is checked
 * non-null, so turning integers into a date falls to whatever implements the contract. The
 * data-carrying event and effect subclasses are value types whose equality, hash codes and string
 * forms come only from their fields.
 */
package app.datepicker.presentation;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * The two type arguments tie this view model to the nested hierarchies below, so a new kind of
 * input or output means a new subclass of BirthdayPickerEvent or BirthdayPickerEffect.
 */
public interface BirthdayPickerContract extends MviViewModel<BirthdayPickerContract.BirthdayPickerEvent, BirthdayPickerContract.BirthdayPickerEffect> {

  /**
   * Each emission is a whole list of strings rather than a single item.
   */
  LiveData<List<String>> getMessages();

  LiveData<List<String>> getWarnings();

  LiveData<List<String>> getErrors2();

  /**
   * Both effect subclasses wrap one LocalDate and differ only in type, so a SetCurrentDate and an
   * ApplyBirthdayResult with the same date are never equal.
   */
  public abstract static class BirthdayPickerEffect {
      public BirthdayPickerEffect() {
      }


      public static final class SetCurrentDate extends BirthdayPickerEffect {

          public final LocalDate date;

          public SetCurrentDate(LocalDate date) {
              super();
              // Throws at once on a null date, and the field is final, so date is non-null for the
              // object's whole life.
              Intrinsics.checkNotNullParameter(date, "date");
              this.date = date;
          }

          @Override
          public boolean equals(Object other) {
              // Identity short-circuits first; otherwise the other object must be a SetCurrentDate
              // whose date passes Intrinsics.areEqual, a null-tolerant equals.
              if (this != other) {
                  if (other instanceof SetCurrentDate) {
                      SetCurrentDate that = (SetCurrentDate) other;
                      if (Intrinsics.areEqual(date, that.date)) {
                          return true;
                      }
                  }
                  return false;
              }
              return true;
          }

          @Override
          public int hashCode() {
              // Hashes only date, matching the single field that equals compares.
              return date != null ? date.hashCode() : 0;
          }

          @Override
          public String toString() {
              return "SetCurrentDate(date=" + date + ")";
          }

      }

      public static final class ApplyBirthdayResult extends BirthdayPickerEffect {

          public final LocalDate date;

          public ApplyBirthdayResult(LocalDate date) {
              super();
              Intrinsics.checkNotNullParameter(date, "date");
              this.date = date;
          }

          @Override
          public boolean equals(Object other) {
              if (this != other) {
                  if (other instanceof ApplyBirthdayResult) {
                      ApplyBirthdayResult that = (ApplyBirthdayResult) other;
                      if (Intrinsics.areEqual(date, that.date)) {
                          return true;
                      }
                  }
                  return false;
              }
              return true;
          }

          @Override
          public int hashCode() {
              return date != null ? date.hashCode() : 0;
          }

          @Override
          public String toString() {
              return "ApplyBirthdayResult(date=" + date + ")";
          }

      }
  }


  public abstract static class BirthdayPickerEvent {

    public BirthdayPickerEvent() {
    }

    /**
     * month and year are stored as given, with no range check here.
     */
    public static final class MonthOrYearChanged extends BirthdayPickerEvent {

      public final int month;
      public final int year;

      public MonthOrYearChanged(int month, int year) {
        super();
        this.month = month;
        this.year = year;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof MonthOrYearChanged) {
            MonthOrYearChanged that = (MonthOrYearChanged) other;
            if (month == that.month && year == that.year) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Collisions are possible: month 3, year 2000 gives 93 + 2000 = 2093, and month 2, year
        // 2031 gives 62 + 2031 = 2093, yet equals tells them apart.
        return month * 31 + year;
      }

      @Override
      public String toString() {
        return "MonthOrYearChanged(month=" + month + ", year=" + year + ")";
      }
    }

    /**
     * The three ints are not checked to form a real date; for example, day 31 with month 2 is
     * accepted.
     */
    public static final class ApplyClicked extends BirthdayPickerEvent {

      public final int day;
      public final int month;
      public final int year;

      public ApplyClicked(int day, int month, int year) {
        super();
        this.day = day;
        this.month = month;
        this.year = year;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ApplyClicked) {
            ApplyClicked that = (ApplyClicked) other;
            if (day == that.day && month == that.month && year == that.year) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Each field is folded in with factor 31; day 1, month 2, year 2000 gives (31 + 2) * 31 +
        // 2000 = 1023 + 2000 = 3023.
        return (day * 31 + month) * 31 + year;
      }

      @Override
      public String toString() {
        return "ApplyClicked(day=" + day + ", month=" + month + ", year=" + year + ")";
      }
    }

    public static final class CancelClicked extends BirthdayPickerEvent {

      /**
       * CancelClicked keeps Object's identity equality and its constructor is public, so a fresh
       * new CancelClicked() is not equal to INSTANCE; compare against INSTANCE only when that
       * instance is the one sent.
       */
      public static final CancelClicked INSTANCE = new CancelClicked();


      public CancelClicked() {
        super();
      }
    }

  }
}
