/*
 * Holds the suggestions screen's three arguments in one HashMap keyed by argument name: a catalog
 * TreeInfo, a query string and an array of ListingSearchSuggestion. It converts them to and from
 * an Android Bundle. fromBundle demands catalogInfo and suggestions and throws on null for any key
 * that is present, while a missing query gets a fixed default. equals, hashCode and toString all
 * go through the getters, and Builder fills the map with an optional query.
 */
package app.search.suggestions.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;
import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion;

public class SearchSuggestionsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public SearchSuggestionsFragmentArgs() {
  }

  public SearchSuggestionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchSuggestionsFragmentArgs fromBundle(Bundle bundle) {
    SearchSuggestionsFragmentArgs args = new SearchSuggestionsFragmentArgs();
    // This must run before bundle.get and getParcelableArray so that objects of this app's classes
    // can be rebuilt.
    bundle.setClassLoader(SearchSuggestionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("catalogInfo")) {
      if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) || Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
        CatalogTree.TreeInfo catalogInfo = (CatalogTree.TreeInfo) bundle.get("catalogInfo");
        if (catalogInfo == null) {
          throw new IllegalArgumentException("Argument \"catalogInfo\" is marked as non-null but was passed a null value.");
        }

        args.arguments.put("catalogInfo", catalogInfo);
      } else {
        throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"catalogInfo\" is missing and does not have an android:defaultValue");
    }

    if (bundle.containsKey("query")) {
      String query = bundle.getString("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      } else {
        args.arguments.put("query", query);
      }
    } else {
      args.arguments.put("query", "\"\"");
    }

    if (bundle.containsKey("suggestions")) {
      // getParcelableArray returns a Parcelable[], so the elements are copied into a correctly
      // typed array; System.arraycopy throws ArrayStoreException if any element is not a
      // ListingSearchSuggestion. An empty array passes and is stored empty.
      Parcelable[] parcelables = bundle.getParcelableArray("suggestions");
      ListingSearchSuggestion[] suggestions = null;
      if (parcelables != null) {
        ListingSearchSuggestion[] copied = new ListingSearchSuggestion[parcelables.length];
        System.arraycopy(parcelables, 0, copied, 0, parcelables.length);
        suggestions = copied;
      }

      // Only a null array stored under the key reaches this throw.
      if (suggestions == null) {
        throw new IllegalArgumentException("Argument \"suggestions\" is marked as non-null but was passed a null value.");
      }

      args.arguments.put("suggestions", suggestions);
    } else {
      throw new IllegalArgumentException("Required argument \"suggestions\" is missing and does not have an android:defaultValue");
    }

    return args;
  }

  public CatalogTree.TreeInfo getCatalogInfo() {
    return (CatalogTree.TreeInfo) this.arguments.get("catalogInfo");
  }

  public String getQuery() {
    return (String) this.arguments.get("query");
  }

  /**
   * Returns the stored array itself, not a copy, so changing its elements changes this object's
   * equals and hash.
   */
  public ListingSearchSuggestion[] getSuggestions() {
    return (ListingSearchSuggestion[]) this.arguments.get("suggestions");
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && SearchSuggestionsFragmentArgs.class == object.getClass()) {
      SearchSuggestionsFragmentArgs other = (SearchSuggestionsFragmentArgs) object;
      if (this.arguments.containsKey("catalogInfo") != other.arguments.containsKey("catalogInfo")) {
        return false;
      } else if (this.getCatalogInfo() != null ? this.getCatalogInfo().equals(other.getCatalogInfo()) : other.getCatalogInfo() == null) {
        if (this.arguments.containsKey("query") != other.arguments.containsKey("query")) {
          return false;
        } else if (this.getQuery() != null ? this.getQuery().equals(other.getQuery()) : other.getQuery() == null) {
          if (this.arguments.containsKey("suggestions") != other.arguments.containsKey("suggestions")) {
            return false;
          } else {
            // Arrays.equals compares element by element, so separate arrays with equal suggestions
            // in the same order make the args equal.
            return Arrays.equals(this.getSuggestions(), other.getSuggestions());
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = this.getCatalogInfo() != null ? this.getCatalogInfo().hashCode() : 0;

    // Same fold as the result-screen args, plus one step: hashes of 0, 0 and 0 give ((31 + 0) * 31
    // + 0) * 31 + 0 = 29791.
    result = (31 + result) * 31 + (this.getQuery() != null ? this.getQuery().hashCode() : 0);
    int suggestionsHash;

    if (this.getSuggestions() != null) {
      suggestionsHash = Arrays.hashCode(this.getSuggestions());
    } else {
      suggestionsHash = 0;
    }

    result = result * 31 + suggestionsHash;
    return result;
  }

  public String toString() {
    // The array is concatenated directly, so it prints the array's type and identity hash rather
    // than its elements.
    return "SearchSuggestionsFragmentArgs{"
        + "catalogInfo=" + this.getCatalogInfo()
        + ", query=" + this.getQuery()
        + ", suggestions=" + this.getSuggestions()
        + "}";
  }

  /**
   * Writes only the keys present in the map.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("catalogInfo")) {
      CatalogTree.TreeInfo catalogInfo = (CatalogTree.TreeInfo) this.arguments.get("catalogInfo");
      // Same type-based choice as in fromBundle; a null catalogInfo is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) || catalogInfo == null) {
          bundle.putParcelable("catalogInfo", (Parcelable) Parcelable.class.cast(catalogInfo));
      } else if (Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
          bundle.putSerializable("catalogInfo", (Serializable) Serializable.class.cast(catalogInfo));
      } else {
          throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("query")) {
      bundle.putString("query", (String) this.arguments.get("query"));
    }
    if (this.arguments.containsKey("suggestions")) {
      bundle.putParcelableArray("suggestions", (ListingSearchSuggestion[]) this.arguments.get("suggestions"));
    }
    return bundle;
  }

  /**
   * Collects the arguments a screen is opened with; build() copies them into the arguments.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * catalogInfo and suggestions are required here while query is optional; without setQuery the
     * built args have no query key, so getQuery returns null and toBundle leaves query out.
     */
    public Builder(CatalogTree.TreeInfo catalogInfo, ListingSearchSuggestion[] suggestions) {
      this.arguments.put("catalogInfo", catalogInfo);
      this.arguments.put("suggestions", suggestions);
    }

    /**
     * Returns this so that calls can be chained before build.
     */
    public Builder setQuery(String query) {
      this.arguments.put("query", query);
      return this;
    }

    public SearchSuggestionsFragmentArgs build() {
      return new SearchSuggestionsFragmentArgs(this.arguments);
    }
  }
}
