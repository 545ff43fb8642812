/*
 * Holds the search result screen's two arguments, a catalog TreeInfo and a query string, in one
 * HashMap keyed by argument name, and moves them to and from an Android Bundle. fromBundle
 * requires catalogInfo and throws on null for either key, while a missing query gets a fixed
 * default. toBundle writes the map back under the same keys. equals, hashCode and toString read
 * through the two getters, and Builder is the other way to fill the map.
 */
package app.search.result.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

public class SearchResultFragmentArgs implements NavArgs {
  /**
   * The getters cast on read, so a value of the wrong type put here fails only when it is read.
   */
  public final HashMap arguments = new HashMap();

  public SearchResultFragmentArgs() {
  }

  public SearchResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchResultFragmentArgs fromBundle(Bundle bundle) {
    SearchResultFragmentArgs args = new SearchResultFragmentArgs();
    // The class loader must be set before bundle.get so the Bundle can rebuild the stored TreeInfo
    // object.
    bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("catalogInfo")) {
      // The check is made on the TreeInfo class, not on the stored value, so it gives the same
      // answer on every call.
      if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) ||
          Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
        CatalogTree.TreeInfo catalogInfo = (CatalogTree.TreeInfo) bundle.get("catalogInfo");
        if (catalogInfo == null) {
          throw new IllegalArgumentException("Argument \"catalogInfo\" is marked as non-null but was passed a null value.");
        } else {
          args.arguments.put("catalogInfo", catalogInfo);
        }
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
      // An absent query is not an error and gets the fixed default, unlike an explicit null, which
      // throws above.
      args.arguments.put("query", "\"\"");
    }

    return args;
  }

  public CatalogTree.TreeInfo getCatalogInfo() {
    return (CatalogTree.TreeInfo) this.arguments.get("catalogInfo");
  }

  public String getQuery() {
    return (String) this.arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("catalogInfo")) {
      CatalogTree.TreeInfo catalogInfo = (CatalogTree.TreeInfo) this.arguments.get("catalogInfo");
      // The branch is chosen by the declared type of TreeInfo; a null value also goes through
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) || catalogInfo == null) {
        bundle.putParcelable("catalogInfo", (Parcelable) Parcelable.class.cast(catalogInfo));
      } else if (Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
        bundle.putSerializable("catalogInfo", (Serializable) Serializable.class.cast(catalogInfo));
      } else {
        throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }

    // A missing query is written as the same default that fromBundle uses, so the bundle always
    // has a query key.
    if (this.arguments.containsKey("query")) {
      String query = (String) this.arguments.get("query");
      bundle.putString("query", query);
    } else {
      bundle.putString("query", "\"\"");
    }

    return bundle;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && SearchResultFragmentArgs.class == object.getClass()) {
      SearchResultFragmentArgs other = (SearchResultFragmentArgs) object;
      // Key presence and value must both match, using null-safe equals, checked for catalogInfo
      // first and then for query.
      if (this.arguments.containsKey("catalogInfo") != other.arguments.containsKey("catalogInfo")) {
        return false;
      } else if (this.getCatalogInfo() != null ? this.getCatalogInfo().equals(other.getCatalogInfo()) : other.getCatalogInfo() == null) {
        if (this.arguments.containsKey("query") != other.arguments.containsKey("query")) {
          return false;
        } else {
          return this.getQuery() != null ? this.getQuery().equals(other.getQuery()) : other.getQuery() == null;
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

    int queryHash = this.getQuery() != null ? this.getQuery().hashCode() : 0;
    // Folds both hashes with 31: catalog hash 2 and query hash 5 give (31 + 2) * 31 + 5 = 1028,
    // and two nulls give 961.
    result = (31 + result) * 31 + queryHash;
    return result;
  }

  public String toString() {
    return "SearchResultFragmentArgs{"
        + "catalogInfo=" + this.getCatalogInfo()
        + ", query=" + this.getQuery()
        + "}";
  }

  /**
   * Collects the arguments a screen is opened with; build() copies them into the arguments.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Neither value is checked for null here, unlike in fromBundle.
     */
    public Builder(CatalogTree.TreeInfo catalogInfo, String query) {
      this.arguments.put("catalogInfo", catalogInfo);
      this.arguments.put("query", query);
    }

    public SearchResultFragmentArgs build() {
      return new SearchResultFragmentArgs(this.arguments);
    }
  }
}
