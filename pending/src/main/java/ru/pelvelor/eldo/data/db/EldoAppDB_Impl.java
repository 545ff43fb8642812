package ru.pelvelor.eldo.data.db;

import android.content.Context;

import d1.w.g;
import d1.w.h;
import d1.w.o.d;
import d1.y.a.c;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.cache.dao.CartDao;
import app.cache.dao.CartDaoImpl;
import app.cache.dao.CompareDao;
import app.cache.dao.CompareDaoImpl;
import app.cache.dao.FavoritesDao;
import app.cache.dao.FavoritesDaoImpl;
import app.cache.dao.RecentlyViewedDao;
import app.cache.dao.RecentlyViewedDaoImpl;
import app.cache.dao.RegionDao;
import app.cache.dao.RegionDaoImpl;
import app.cache.dao.SearchQueryDao;
import app.cache.dao.SearchQueryDaoImpl;
import app.cache.dao.UserDao;
import app.cache.dao.UserDaoImpl;

/**
 * Database implementation for eight tables. Each DAO is created lazily and at most once per
 * database object.
 */
@SuppressWarnings("unchecked")
public final class EldoAppDB_Impl extends EldoAppDB {
  public volatile SearchQueryDao _searchQueryDao;

  public volatile RegionDao _regionDao;

  public volatile CompareDao _compareDao;

  public volatile FavoritesDao _favoritesDao;

  public volatile UserDao _userDao;

  public volatile RecentlyViewedDao _recentlyViewedDao;

  public volatile CartDao _cartDao;

  @Override
  public c f(d1.w.b configuration) {
    // The first hash passed below must equal the one stored into room_master_table when tables are
    // created. The schema text, the validation maps and both hashes have to change together.
    final h _openCallback = new h(configuration, new h.a(13) {
      // Runs on a fresh database. IF NOT EXISTS makes each CREATE harmless when a table is already
      // there. INSERT OR REPLACE keeps a single master row with id 42, so rerunning does not
      // duplicate it.
      @Override
      public void a(d1.y.a.b _db) {
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `searchQuery` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER NOT NULL, `highlight` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `objectId` TEXT NOT NULL, `cityName` TEXT NOT NULL, `cityId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `compare` (`productId` INTEGER NOT NULL, `categoryId` INTEGER, `categoryName` TEXT, `addTime` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`wishListId` INTEGER NOT NULL, `hash` TEXT NOT NULL, `productCount` INTEGER NOT NULL, `title` TEXT NOT NULL, `shareLink` TEXT NOT NULL, `cachedEntityState` TEXT NOT NULL, PRIMARY KEY(`title`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `wishlistproduct` (`wishListEntryId` INTEGER NOT NULL, `wishListId` INTEGER, `wishListTitle` TEXT NOT NULL, `oldWishListId` INTEGER, `oldWishListTitle` TEXT NOT NULL, `id` INTEGER, `name` TEXT, `code` TEXT, `productId` INTEGER NOT NULL, `categoryId` INTEGER, `categoryName` TEXT, `price` INTEGER, `oldPrice` INTEGER, `rating` INTEGER, `numOfComment` INTEGER, `type` TEXT, `available` INTEGER NOT NULL, `cachedEntityState` TEXT NOT NULL, `imageName` TEXT, `imageUrl` TEXT, PRIMARY KEY(`wishListEntryId`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `crmId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT, `chargePercent` INTEGER, `level` TEXT, `userType` TEXT NOT NULL, `authType` TEXT, `userId` INTEGER NOT NULL, `mobilePhone` TEXT, `cardNumber` TEXT, `birthday` TEXT, `email` TEXT, PRIMARY KEY(`id`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `recentlyViewed` (`productId` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`material_number` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`material_number`))");
        ((d1.y.a.f.a) _db).g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((d1.y.a.f.a) _db).g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b16b4fa58e8e36c1e21e9a8dd265196')");
      }

      // Checks the existing database against the expected layout, one table at a time. The first
      // mismatch returns a failure naming the entity with the expected and found descriptions, and
      // later tables are not checked. Success is reported only after all eight tables match.
      @Override
      public h.b b(d1.y.a.b _db) {
        // Map capacities equal each table's column count: 1 here, then 8, 4, 6, 20, 13, 2 and 2.
        final HashMap<String, d.a> _columnsSearchQuery = new HashMap<String, d.a>(1);
        // Entries mirror the CREATE TABLE text. Columns declared NOT NULL carry true, and the
        // PRIMARY KEY column carries 1 where the others carry 0. Editing one side without the
        // other makes the comparison below fail.
        _columnsSearchQuery.put("query", new d.a("query", "TEXT", true, 1, null, 1));
        final HashSet<d.b> _foreignKeysSearchQuery = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesSearchQuery = new HashSet<d.d_2>(0);
        final d _infoSearchQuery = new d("searchQuery", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery);
        final d _existingSearchQuery = d.a(_db, "searchQuery");
        // Every table is built here with empty foreign-key and index sets. A real table that has
        // an index or foreign key would therefore not match.
        if (! _infoSearchQuery.equals(_existingSearchQuery)) {
          return new h.b(false, "searchQuery(ru.pelvelor.eldo.data.db.entity.searchquery.SearchQueryEntity).\n"
                  + " Expected:\n" + _infoSearchQuery + "\n"
                  + " Found:\n" + _existingSearchQuery);
        }
        final HashMap<String, d.a> _columnsRegion = new HashMap<String, d.a>(8);
        _columnsRegion.put("id", new d.a("id", "INTEGER", true, 1, null, 1));
        _columnsRegion.put("highlight", new d.a("highlight", "INTEGER", true, 0, null, 1));
        _columnsRegion.put("regionId", new d.a("regionId", "INTEGER", true, 0, null, 1));
        _columnsRegion.put("regionName", new d.a("regionName", "TEXT", true, 0, null, 1));
        _columnsRegion.put("timeZone", new d.a("timeZone", "TEXT", true, 0, null, 1));
        _columnsRegion.put("objectId", new d.a("objectId", "TEXT", true, 0, null, 1));
        _columnsRegion.put("cityName", new d.a("cityName", "TEXT", true, 0, null, 1));
        _columnsRegion.put("cityId", new d.a("cityId", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysRegion = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesRegion = new HashSet<d.d_2>(0);
        final d _infoRegion = new d("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final d _existingRegion = d.a(_db, "region");
        if (! _infoRegion.equals(_existingRegion)) {
          return new h.b(false, "region(ru.pelvelor.eldo.data.db.entity.region.RegionEntity).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, d.a> _columnsCompare = new HashMap<String, d.a>(4);
        _columnsCompare.put("productId", new d.a("productId", "INTEGER", true, 1, null, 1));
        // categoryId and categoryName are nullable in compare, so they carry false, while
        // productId and addTime carry true.
        _columnsCompare.put("categoryId", new d.a("categoryId", "INTEGER", false, 0, null, 1));
        _columnsCompare.put("categoryName", new d.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsCompare.put("addTime", new d.a("addTime", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysCompare = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesCompare = new HashSet<d.d_2>(0);
        final d _infoCompare = new d("compare", _columnsCompare, _foreignKeysCompare, _indicesCompare);
        final d _existingCompare = d.a(_db, "compare");
        if (! _infoCompare.equals(_existingCompare)) {
          return new h.b(false, "compare(ru.pelvelor.eldo.data.db.entity.compare.CompareItemEntity).\n"
                  + " Expected:\n" + _infoCompare + "\n"
                  + " Found:\n" + _existingCompare);
        }
        final HashMap<String, d.a> _columnsWishlist = new HashMap<String, d.a>(6);
        _columnsWishlist.put("wishListId", new d.a("wishListId", "INTEGER", true, 0, null, 1));
        _columnsWishlist.put("hash", new d.a("hash", "TEXT", true, 0, null, 1));
        _columnsWishlist.put("productCount", new d.a("productCount", "INTEGER", true, 0, null, 1));
        // In wishlist the key is title, not wishListId, matching PRIMARY KEY(`title`). Two
        // wishlists with the same title cannot both be stored.
        _columnsWishlist.put("title", new d.a("title", "TEXT", true, 1, null, 1));
        _columnsWishlist.put("shareLink", new d.a("shareLink", "TEXT", true, 0, null, 1));
        _columnsWishlist.put("cachedEntityState", new d.a("cachedEntityState", "TEXT", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysWishlist = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesWishlist = new HashSet<d.d_2>(0);
        final d _infoWishlist = new d("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
        final d _existingWishlist = d.a(_db, "wishlist");
        if (! _infoWishlist.equals(_existingWishlist)) {
          return new h.b(false, "wishlist(ru.pelvelor.eldo.data.db.entity.favorites.WishListEntity).\n"
                  + " Expected:\n" + _infoWishlist + "\n"
                  + " Found:\n" + _existingWishlist);
        }
        // wishlistproduct has 20 columns. wishListTitle and oldWishListTitle are NOT NULL, while
        // their id counterparts are nullable.
        final HashMap<String, d.a> _columnsWishlistproduct = new HashMap<String, d.a>(20);
        // wishListEntryId is the only primary key column here. productId is NOT NULL but not a
        // key.
        _columnsWishlistproduct.put("wishListEntryId", new d.a("wishListEntryId", "INTEGER", true, 1, null, 1));
        _columnsWishlistproduct.put("wishListId", new d.a("wishListId", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("wishListTitle", new d.a("wishListTitle", "TEXT", true, 0, null, 1));
        _columnsWishlistproduct.put("oldWishListId", new d.a("oldWishListId", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("oldWishListTitle", new d.a("oldWishListTitle", "TEXT", true, 0, null, 1));
        _columnsWishlistproduct.put("id", new d.a("id", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("name", new d.a("name", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("code", new d.a("code", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("productId", new d.a("productId", "INTEGER", true, 0, null, 1));
        _columnsWishlistproduct.put("categoryId", new d.a("categoryId", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("categoryName", new d.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("price", new d.a("price", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("oldPrice", new d.a("oldPrice", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("rating", new d.a("rating", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("numOfComment", new d.a("numOfComment", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("type", new d.a("type", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("available", new d.a("available", "INTEGER", true, 0, null, 1));
        _columnsWishlistproduct.put("cachedEntityState", new d.a("cachedEntityState", "TEXT", true, 0, null, 1));
        _columnsWishlistproduct.put("imageName", new d.a("imageName", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("imageUrl", new d.a("imageUrl", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysWishlistproduct = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesWishlistproduct = new HashSet<d.d_2>(0);
        final d _infoWishlistproduct = new d("wishlistproduct", _columnsWishlistproduct, _foreignKeysWishlistproduct, _indicesWishlistproduct);
        final d _existingWishlistproduct = d.a(_db, "wishlistproduct");
        if (! _infoWishlistproduct.equals(_existingWishlistproduct)) {
          return new h.b(false, "wishlistproduct(ru.pelvelor.eldo.data.db.entity.favorites.WishListProductEntity).\n"
                  + " Expected:\n" + _infoWishlistproduct + "\n"
                  + " Found:\n" + _existingWishlistproduct);
        }
        final HashMap<String, d.a> _columnsUser = new HashMap<String, d.a>(13);
        _columnsUser.put("id", new d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("crmId", new d.a("crmId", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new d.a("firstName", "TEXT", true, 0, null, 1));
        _columnsUser.put("lastName", new d.a("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("chargePercent", new d.a("chargePercent", "INTEGER", false, 0, null, 1));
        _columnsUser.put("level", new d.a("level", "TEXT", false, 0, null, 1));
        _columnsUser.put("userType", new d.a("userType", "TEXT", true, 0, null, 1));
        _columnsUser.put("authType", new d.a("authType", "TEXT", false, 0, null, 1));
        _columnsUser.put("userId", new d.a("userId", "INTEGER", true, 0, null, 1));
        _columnsUser.put("mobilePhone", new d.a("mobilePhone", "TEXT", false, 0, null, 1));
        _columnsUser.put("cardNumber", new d.a("cardNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("birthday", new d.a("birthday", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new d.a("email", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysUser = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesUser = new HashSet<d.d_2>(0);
        final d _infoUser = new d("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final d _existingUser = d.a(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new h.b(false, "user(ru.pelvelor.eldo.data.db.entity.user.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, d.a> _columnsRecentlyViewed = new HashMap<String, d.a>(2);
        _columnsRecentlyViewed.put("productId", new d.a("productId", "INTEGER", true, 1, null, 1));
        _columnsRecentlyViewed.put("addTime", new d.a("addTime", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysRecentlyViewed = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesRecentlyViewed = new HashSet<d.d_2>(0);
        final d _infoRecentlyViewed = new d("recentlyViewed", _columnsRecentlyViewed, _foreignKeysRecentlyViewed, _indicesRecentlyViewed);
        final d _existingRecentlyViewed = d.a(_db, "recentlyViewed");
        if (! _infoRecentlyViewed.equals(_existingRecentlyViewed)) {
          return new h.b(false, "recentlyViewed(ru.pelvelor.eldo.data.db.entity.recentlyviewed.RecentlyViewedItemEntity).\n"
                  + " Expected:\n" + _infoRecentlyViewed + "\n"
                  + " Found:\n" + _existingRecentlyViewed);
        }
        final HashMap<String, d.a> _columnsCart = new HashMap<String, d.a>(2);
        // The cart key is the text column material_number, so each material number holds a single
        // count row.
        _columnsCart.put("material_number", new d.a("material_number", "TEXT", true, 1, null, 1));
        _columnsCart.put("count", new d.a("count", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysCart = new HashSet<d.b>(0);
        final HashSet<d.d_2> _indicesCart = new HashSet<d.d_2>(0);
        final d _infoCart = new d("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final d _existingCart = d.a(_db, "cart");
        if (! _infoCart.equals(_existingCart)) {
          return new h.b(false, "cart(ru.pelvelor.eldo.data.db.entity.cart.CartEntity).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        return new h.b(true, null);
      }
    }, "9b16b4fa58e8e36c1e21e9a8dd265196", "df6ce3e5f2ad04e3b9e41f2d22759c5a");
    // The context is checked before the helper is built. A null context fails fast with
    // IllegalArgumentException instead of surfacing later.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper is built from the configured context and name together with the open callback
    // above, so table creation and validation run through it.
    final c.b _sqliteConfig = new c.b(_context, _name, _openCallback);
    final c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the tables created and validated above. There are no shadow
    // tables or views, hence the two empty maps.
    return new g(this, _shadowTablesMap, _viewTables, "searchQuery","region","compare","wishlist","wishlistproduct","user","recentlyViewed","cart");
  }

  /**
   * Double-checked lazy creation. The volatile field lets the first read skip the lock once the
   * DAO exists, and the second check inside the lock stops two threads from each creating an
   * instance. The same pattern repeats in every DAO getter below.
   */
  @Override
  public CartDao m() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDaoImpl(this);
        }
        return _cartDao;
      }
    }
  }

  @Override
  public CompareDao n() {
    if (_compareDao != null) {
      return _compareDao;
    } else {
      synchronized(this) {
        if(_compareDao == null) {
          _compareDao = new CompareDaoImpl(this);
        }
        return _compareDao;
      }
    }
  }

  @Override
  public FavoritesDao o() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDaoImpl(this);
        }
        return _favoritesDao;
      }
    }
  }

  @Override
  public RecentlyViewedDao p() {
    if (_recentlyViewedDao != null) {
      return _recentlyViewedDao;
    } else {
      synchronized(this) {
        if(_recentlyViewedDao == null) {
          _recentlyViewedDao = new RecentlyViewedDaoImpl(this);
        }
        return _recentlyViewedDao;
      }
    }
  }

  @Override
  public RegionDao q() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDaoImpl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public SearchQueryDao r() {
    if (_searchQueryDao != null) {
      return _searchQueryDao;
    } else {
      synchronized(this) {
        if(_searchQueryDao == null) {
          _searchQueryDao = new SearchQueryDaoImpl(this);
        }
        return _searchQueryDao;
      }
    }
  }

  @Override
  public UserDao s() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
