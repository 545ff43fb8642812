/*
 * Backs the app's Room database with eight tables. createOpenHelper wires a RoomOpenHelper
 * delegate at schema version 13 that creates, drops and validates those tables, and passes it to
 * the SQLite helper factory from the configuration. Room drives the delegate as the file is
 * created, migrated or opened: createAllTables and onCreate for a new file, dropAllTables on
 * destructive migration, onValidateSchema to compare each table with its expected shape, and
 * onOpen once ready. The invalidation tracker watches the same eight table names, and
 * clearAllTables empties them in one transaction. Each DAO getter builds its implementation once
 * and returns the cached instance afterwards.
 */
package ru.pelvelor.eldo.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.cache.dao.CartDao;
import app.cache.dao.CartDaoImpl;
import app.cache.dao.CompareDao;
import app.cache.dao.CompareDaoImpl;
import app.cache.dao.FavoritesDao;
import app.cache.dao.WishlistDaoImpl;
import app.cache.dao.RecentlyViewedDao;
import app.cache.dao.RecentlyViewedDaoImpl;
import app.cache.dao.RegionDao;
import app.cache.dao.RegionDaoImpl;
import app.cache.dao.SearchQueryDao;
import app.cache.dao.SearchQueryDaoImpl;
import app.cache.dao.TimedProductDao;
import app.cache.dao.UserDaoImpl;

/**
 * Every DAO field is volatile so that a getter's lock-free first read sees a fully constructed
 * instance published by another thread inside the synchronized block.
 */
@SuppressWarnings("unchecked")
public final class EldoAppDB_Impl extends EldoAppDB {
  public volatile SearchQueryDao _searchQueryDao;

  public volatile RegionDao _regionDao;

  public volatile CompareDao _compareDao;

  /**
   * Filled by getFavoritesDao with a WishlistDaoImpl.
   */
  public volatile FavoritesDao _favoritesDao;

  /**
   * Holds the TimedProductDao that getTimedProductDao builds from UserDaoImpl; no other getter
   * touches it.
   */
  public volatile TimedProductDao _userDao;

  public volatile RecentlyViewedDao _recentlyViewedDao;

  public volatile CartDao _cartDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 13 is the schema version RoomOpenHelper compares with the file's stored version to
    // choose between creating, migrating or failing. The two strings after the delegate are the
    // identity hash and legacy hash checked against room_master_table on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so an existing table and its rows are left
        // untouched. Column types and NOT NULL flags here must match what onValidateSchema
        // expects, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchQuery` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER NOT NULL, `highlight` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `objectId` TEXT NOT NULL, `cityName` TEXT NOT NULL, `cityId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compare` (`productId` INTEGER NOT NULL, `categoryId` INTEGER, `categoryName` TEXT, `addTime` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        // The wishlist key is the title text, not wishListId, so two wishlists cannot share a
        // title and an insert with an existing title collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`wishListId` INTEGER NOT NULL, `hash` TEXT NOT NULL, `productCount` INTEGER NOT NULL, `title` TEXT NOT NULL, `shareLink` TEXT NOT NULL, `cachedEntityState` TEXT NOT NULL, PRIMARY KEY(`title`))");
        // Product fields are stored inline here, and no foreign key ties these rows to wishlist,
        // so deleting a wishlist row leaves its product rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wishlistproduct` (`wishListEntryId` INTEGER NOT NULL, `wishListId` INTEGER, `wishListTitle` TEXT NOT NULL, `oldWishListId` INTEGER, `oldWishListTitle` TEXT NOT NULL, `id` INTEGER, `name` TEXT, `code` TEXT, `productId` INTEGER NOT NULL, `categoryId` INTEGER, `categoryName` TEXT, `price` INTEGER, `oldPrice` INTEGER, `rating` INTEGER, `numOfComment` INTEGER, `type` TEXT, `available` INTEGER NOT NULL, `cachedEntityState` TEXT NOT NULL, `imageName` TEXT, `imageUrl` TEXT, PRIMARY KEY(`wishListEntryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `crmId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT, `chargePercent` INTEGER, `level` TEXT, `userType` TEXT NOT NULL, `authType` TEXT, `userId` INTEGER NOT NULL, `mobilePhone` TEXT, `cardNumber` TEXT, `birthday` TEXT, `email` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentlyViewed` (`productId` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`material_number` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`material_number`))");
        // room_master_table keeps one row with id 42 whose identity_hash equals the identity hash
        // given to RoomOpenHelper; INSERT OR REPLACE overwrites that row instead of adding a
        // second.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b16b4fa58e8e36c1e21e9a8dd265196')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // With no foreign keys between the tables the drop order does not matter;
        // room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `searchQuery`");
        _db.execSQL("DROP TABLE IF EXISTS `region`");
        _db.execSQL("DROP TABLE IF EXISTS `compare`");
        _db.execSQL("DROP TABLE IF EXISTS `wishlist`");
        _db.execSQL("DROP TABLE IF EXISTS `wishlistproduct`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `recentlyViewed`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        // Registered callbacks hear of the destructive migration only after all eight tables are
        // gone, on the same database handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This only relays to registered callbacks; RoomOpenHelper runs createAllTables before it,
        // so the tables already exist here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The opened database is handed to the invalidation tracker, which the flows of the DAOs
      // rely on to re-run their queries after writes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block follows one pattern: build the expected columns as TableInfo.Column(name,
        // affinity, notNull, primaryKeyPosition, default, createdFrom), wrap them with empty
        // foreign key and index sets, read the live table with TableInfo.read and compare with
        // equals. The first mismatch returns a failed result naming the table, its entity class
        // and both descriptions, and later tables are not checked. For searchQuery, query is TEXT,
        // not null and primary key column 1.
        final HashMap<String, TableInfo.Column> _columnsSearchQuery = new HashMap<String, TableInfo.Column>(1);
        _columnsSearchQuery.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchQuery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchQuery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchQuery = new TableInfo("searchQuery", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery);
        // TableInfo.read inspects the file's real schema, so a table missing from the file also
        // yields a mismatch.
        final TableInfo _existingSearchQuery = TableInfo.read(_db, "searchQuery");
        if (! _infoSearchQuery.equals(_existingSearchQuery)) {
          return new RoomOpenHelper.ValidationResult(false, "searchQuery(ru.pelvelor.eldo.data.db.entity.searchquery.SearchQueryEntity).\n"
                  + " Expected:\n" + _infoSearchQuery + "\n"
                  + " Found:\n" + _existingSearchQuery);
        }
        // All eight region columns are NOT NULL, with id the only key column; each map's initial
        // capacity equals its column count, here 8.
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(8);
        _columnsRegion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRegion.put("highlight", new TableInfo.Column("highlight", "INTEGER", true, 0, null, 1));
        _columnsRegion.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
        _columnsRegion.put("regionName", new TableInfo.Column("regionName", "TEXT", true, 0, null, 1));
        _columnsRegion.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, 1));
        _columnsRegion.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
        _columnsRegion.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, 1));
        _columnsRegion.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(_db, "region");
        if (! _infoRegion.equals(_existingRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "region(ru.pelvelor.eldo.data.db.entity.region.RegionEntity).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        // Only categoryId and categoryName may be null, matching their lack of NOT NULL in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCompare = new HashMap<String, TableInfo.Column>(4);
        _columnsCompare.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, 1));
        _columnsCompare.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsCompare.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsCompare.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompare = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompare = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompare = new TableInfo("compare", _columnsCompare, _foreignKeysCompare, _indicesCompare);
        final TableInfo _existingCompare = TableInfo.read(_db, "compare");
        if (! _infoCompare.equals(_existingCompare)) {
          return new RoomOpenHelper.ValidationResult(false, "compare(ru.pelvelor.eldo.data.db.entity.compare.CompareItemEntity).\n"
                  + " Expected:\n" + _infoCompare + "\n"
                  + " Found:\n" + _existingCompare);
        }
        // title carries primary key position 1 while wishListId has 0, agreeing with the title key
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(6);
        _columnsWishlist.put("wishListId", new TableInfo.Column("wishListId", "INTEGER", true, 0, null, 1));
        _columnsWishlist.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
        _columnsWishlist.put("productCount", new TableInfo.Column("productCount", "INTEGER", true, 0, null, 1));
        _columnsWishlist.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsWishlist.put("shareLink", new TableInfo.Column("shareLink", "TEXT", true, 0, null, 1));
        _columnsWishlist.put("cachedEntityState", new TableInfo.Column("cachedEntityState", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
        final TableInfo _existingWishlist = TableInfo.read(_db, "wishlist");
        if (! _infoWishlist.equals(_existingWishlist)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlist(ru.pelvelor.eldo.data.db.entity.favorites.WishListEntity).\n"
                  + " Expected:\n" + _infoWishlist + "\n"
                  + " Found:\n" + _existingWishlist);
        }
        // Of the twenty columns, wishListEntryId is the key, and productId, wishListTitle,
        // oldWishListTitle, available and cachedEntityState are NOT NULL. The rest, including
        // wishListId and oldWishListId, may hold null.
        final HashMap<String, TableInfo.Column> _columnsWishlistproduct = new HashMap<String, TableInfo.Column>(20);
        _columnsWishlistproduct.put("wishListEntryId", new TableInfo.Column("wishListEntryId", "INTEGER", true, 1, null, 1));
        _columnsWishlistproduct.put("wishListId", new TableInfo.Column("wishListId", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("wishListTitle", new TableInfo.Column("wishListTitle", "TEXT", true, 0, null, 1));
        _columnsWishlistproduct.put("oldWishListId", new TableInfo.Column("oldWishListId", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("oldWishListTitle", new TableInfo.Column("oldWishListTitle", "TEXT", true, 0, null, 1));
        _columnsWishlistproduct.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        _columnsWishlistproduct.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("oldPrice", new TableInfo.Column("oldPrice", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("numOfComment", new TableInfo.Column("numOfComment", "INTEGER", false, 0, null, 1));
        _columnsWishlistproduct.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, 1));
        _columnsWishlistproduct.put("cachedEntityState", new TableInfo.Column("cachedEntityState", "TEXT", true, 0, null, 1));
        _columnsWishlistproduct.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, 1));
        _columnsWishlistproduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlistproduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlistproduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlistproduct = new TableInfo("wishlistproduct", _columnsWishlistproduct, _foreignKeysWishlistproduct, _indicesWishlistproduct);
        final TableInfo _existingWishlistproduct = TableInfo.read(_db, "wishlistproduct");
        if (! _infoWishlistproduct.equals(_existingWishlistproduct)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlistproduct(ru.pelvelor.eldo.data.db.entity.favorites.WishListProductEntity).\n"
                  + " Expected:\n" + _infoWishlistproduct + "\n"
                  + " Found:\n" + _existingWishlistproduct);
        }
        // Besides the id key, only firstName, userType and userId are required; every other user
        // column is optional.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(13);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("crmId", new TableInfo.Column("crmId", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("chargePercent", new TableInfo.Column("chargePercent", "INTEGER", false, 0, null, 1));
        _columnsUser.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, 1));
        _columnsUser.put("authType", new TableInfo.Column("authType", "TEXT", false, 0, null, 1));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsUser.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, 1));
        _columnsUser.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(ru.pelvelor.eldo.data.db.entity.user.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // recentlyViewed and compare both key on productId, so each product appears at most once
        // per table and re-adding one hits the existing row.
        final HashMap<String, TableInfo.Column> _columnsRecentlyViewed = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentlyViewed.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, 1));
        _columnsRecentlyViewed.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyViewed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyViewed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyViewed = new TableInfo("recentlyViewed", _columnsRecentlyViewed, _foreignKeysRecentlyViewed, _indicesRecentlyViewed);
        final TableInfo _existingRecentlyViewed = TableInfo.read(_db, "recentlyViewed");
        if (! _infoRecentlyViewed.equals(_existingRecentlyViewed)) {
          return new RoomOpenHelper.ValidationResult(false, "recentlyViewed(ru.pelvelor.eldo.data.db.entity.recentlyviewed.RecentlyViewedItemEntity).\n"
                  + " Expected:\n" + _infoRecentlyViewed + "\n"
                  + " Found:\n" + _existingRecentlyViewed);
        }
        // cart is keyed by the material_number text rather than a numeric product id, and count is
        // required.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(2);
        _columnsCart.put("material_number", new TableInfo.Column("material_number", "TEXT", true, 1, null, 1));
        _columnsCart.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        if (! _infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart(ru.pelvelor.eldo.data.db.entity.cart.CartEntity).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // Reached only when all eight tables matched; a failed result from any block instead makes
        // RoomOpenHelper throw an IllegalStateException carrying its message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b16b4fa58e8e36c1e21e9a8dd265196", "df6ce3e5f2ad04e3b9e41f2d22759c5a");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before building the helper, because the SQLite configuration
    // builder needs one.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name is passed through unchanged; a null name gives the framework helper an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete helper, and the open callback above
    // runs on whichever SQLite implementation it supplies.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty. The listed names must match the
    // tables created above, or observers of a missing table are not notified after writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchQuery","region","compare","wishlist","wishlistproduct","user","recentlyViewed","cart");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless main-thread queries were allowed, since the deletes
    // and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction, so either every table is emptied or, if one
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `searchQuery`");
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `compare`");
      _db.execSQL("DELETE FROM `wishlist`");
      _db.execSQL("DELETE FROM `wishlistproduct`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `recentlyViewed`");
      _db.execSQL("DELETE FROM `cart`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally so the transaction closes even when a DELETE throws; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file; the cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that endTransaction above did not finish.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unsynchronized read returns an existing instance cheaply. The
   * second null check inside the lock stops two threads that both saw null from building two
   * instances. Every DAO getter below repeats this on its own field, all locking on this database
   * object.
   */
  @Override
  public CartDao getCartDao() {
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
  public CompareDao getCompareDao() {
    // Same lazy, single-instance pattern as getCartDao, backed by _compareDao.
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
  public FavoritesDao getFavoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          // A WishlistDaoImpl serves as the FavoritesDao and is shared by all callers once
          // created.
          _favoritesDao = new WishlistDaoImpl(this);
        }
        return _favoritesDao;
      }
    }
  }

  @Override
  public RecentlyViewedDao getRecentlyViewedDao() {
    // Backed by _recentlyViewedDao; after the first call no lock is taken.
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
  public RegionDao getRegionDao() {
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
  public SearchQueryDao getSearchQueryDao() {
    // Backed by _searchQueryDao with the same double-checked pattern.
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
  public TimedProductDao getTimedProductDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // The TimedProductDao is built as a UserDaoImpl and cached in _userDao.
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
