/*
 * Stores and reads wishlists and their products in two Room tables, wishlist and wishlistproduct,
 * binding SQL arguments and cursor columns to entity fields by hand. The constructor builds
 * insertion adapters and reusable shared statements once; most write methods acquire one, bind it,
 * run it inside a transaction and release it in a finally block. Read methods take a pooled
 * RoomSQLiteQuery and map rows into entities, either once through CoroutinesRoom.execute or as a
 * Flow that re-queries when its table changes. Several suspend methods open a transaction and pass
 * this DAO to mapping functions, whose calls back into it join that transaction.
 */
package app.cache.dao;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabaseKt;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.mapping.ModelMappingKt;
import app.wishlist.entity.WishListEntity;
import app.wishlist.entity.WishListProductEntity;
import app.wishlist.entity.WishListProductImageEntity;
import app.wishlist.entity.converter.EntityConvertersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

/**
 * The class keeps no state of its own beyond the objects created in the constructor, and every
 * caller shares them. Each method that acquires a shared statement releases it in a finally block.
 * Methods whose SQL length depends on a list build a fresh query per call instead.
 */
@SuppressWarnings("unchecked")
public final class WishlistDaoImpl implements FavoritesDao {
    /**
     * Every adapter, statement, query and transaction in this class goes through this database.
     * Write methods call beginTransaction, setTransactionSuccessful and endTransaction on it
     * directly. A transaction that ends without the success mark is rolled back.
     */
    public final RoomDatabase __db;

    /**
     * Writes wishlist rows with INSERT OR IGNORE, so a row whose key collides with a stored one is
     * skipped silently and the stored row keeps its values. insertEntry and insertEntries both go
     * through it.
     */
    public final EntityInsertionAdapter<WishListEntity> __wishlistInsertAdapter;

    /**
     * Writes wishlistproduct rows with INSERT OR IGNORE, which insertFavorites uses. An entry
     * whose key already exists leaves the stored row unchanged instead of failing the whole batch.
     */
    public final EntityInsertionAdapter<WishListProductEntity> __wishlistProductInsertAdapter;

    /**
     * The same twenty-column product insert, but with INSERT OR REPLACE. SQLite deletes the
     * conflicting row and inserts the new one, so every column, including NULL ones, takes the new
     * entity's value.
     */
    public final EntityInsertionAdapter<WishListProductEntity> __wishlistProductReplaceAdapter;

    /**
     * Moves a product row between wishlists using seven slots. The four SET slots are new title,
     * old title, new id and old id. The three WHERE slots are current title, entry id and product
     * id. updateProductWishlistInfo binds them in that order.
     */
    public final SharedSQLiteStatement updateProductTitles;

    /**
     * Overwrites the stored productCount of every wishlist row with the given title. The count is
     * a stored value; it is not derived from wishlistproduct rows.
     */
    public final SharedSQLiteStatement updateProductCount;

    /**
     * Renames a wishlist and sets its cache state in one statement. The bind order is new title,
     * state name, then the current title that selects the row.
     */
    public final SharedSQLiteStatement updateWishlistTitle;

    /**
     * Product-side rename. Every product whose wishListTitle equals the third argument gets the
     * first argument as its title and the second as its state name. updateStateByKeyAndId binds
     * it.
     */
    public final SharedSQLiteStatement updateProductWishlistTitle;

    /**
     * Sets the cache state of wishlist rows matched by title rather than by wishListId.
     */
    public final SharedSQLiteStatement updateWishlistStateByTitle;

    /**
     * Sets the cache state of all products filed under one wishlist title. updateStateByKey binds
     * the state name first and the title second.
     */
    public final SharedSQLiteStatement updateProductStateByTitle;

    /**
     * Sets the cache state of the product rows whose wishListEntryId matches the second argument.
     */
    public final SharedSQLiteStatement updateProductStateByEntryId;

    /**
     * Deletes wishlist rows by title. Product rows carrying that title in wishListTitle are not
     * touched by this statement.
     */
    public final SharedSQLiteStatement deleteWishlistByTitle;

    /**
     * Rewrites the wishListId column of wishlist rows matched by title. updateTimeByKey feeds it
     * the value it receives as time.
     */
    public final SharedSQLiteStatement updateWishlistId;

    /**
     * Deletes one product row by wishListEntryId. DeleteWishlistProductCallable reaches it through
     * this public field, acquiring and releasing it itself.
     */
    public final SharedSQLiteStatement deleteProductByEntryId;

    /**
     * Sets the cache state of wishlist rows matched by wishListId. updateStateByRecordId binds the
     * state name first and the id second.
     */
    public final SharedSQLiteStatement updateWishlistStateById;

    /**
     * Sets the wishListId of a product row picked by its wishListEntryId. updateTimestampById
     * binds the new value first and the entry id second.
     */
    public final SharedSQLiteStatement updateProductWishlistId;

    /**
     * Sets the cache state of product rows by wishListEntryId. updateStateById is the method here
     * that acquires this field.
     */
    public final SharedSQLiteStatement updateProductStateByEntryKey;

    /**
     * Empties the whole wishlist table; clearCache runs it.
     */
    public final SharedSQLiteStatement deleteAllWishlists;

    /**
     * Empties the whole wishlistproduct table; clearStates runs it.
     */
    public final SharedSQLiteStatement deleteAllProducts;

    /**
     * Only builds the adapter and statement objects. A SharedSQLiteStatement compiles its SQL when
     * first acquired, so an error in a query string shows up at the first call that uses it, not
     * here.
     */
    public WishlistDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__wishlistInsertAdapter = new EntityInsertionAdapter<WishListEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order must match the bind indices below: wishListId 1, hash 2,
                // productCount 3, title 4, shareLink 5, cachedEntityState 6. Adding a column means
                // changing this list, the bind method and both wishlist readers together.
                return "INSERT OR IGNORE INTO `wishlist` (`wishListId`,`hash`,`productCount`,`title`,`shareLink`,`cachedEntityState`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WishListEntity entity) {
                // wishListId and productCount come from primitive getters and are bound as longs
                // without a null check. Each string column below binds NULL when its getter
                // returns null.
                statement.bindLong(1, entity.getWishListId());
                if (entity.getHash() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHash());
                }
                statement.bindLong(3, entity.getProductCount());
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getShareLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getShareLink());
                }
                // The state enum is stored as the name string produced by toStateName, and readers
                // turn it back with toCachedEntityState. Both converters must agree, and the
                // state-filtered queries must use the same names, or rows stop matching their IN
                // filters.
                final String _tmp = EntityConvertersKt.toStateName(entity.getCachedEntityState());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
            }
        };
        this.__wishlistProductInsertAdapter = new EntityInsertionAdapter<WishListProductEntity>(__db) {
            @Override
            public String createQuery() {
                // Twenty columns in all. The last two, imageName and imageUrl, hold the fields of
                // the embedded image object rather than pointing to a separate table.
                return "INSERT OR IGNORE INTO `wishlistproduct` (`wishListEntryId`,`wishListId`,`wishListTitle`,`oldWishListId`,`oldWishListTitle`,`id`,`name`,`code`,`productId`,`categoryId`,`categoryName`,`price`,`oldPrice`,`rating`,`numOfComment`,`type`,`available`,`cachedEntityState`,`imageName`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WishListProductEntity entity) {
                // The entry id here and productId at slot 9 are primitives and always bound as
                // numbers. Every nullable wrapper binds NULL when its getter returns null, so a
                // missing price is stored as NULL, not as 0.
                statement.bindLong(1, entity.getWishListEntryId());
                if (entity.getWishListId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getWishListId());
                }
                if (entity.getWishListTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWishListTitle());
                }
                if (entity.getOldWishListId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOldWishListId());
                }
                if (entity.getOldWishListTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOldWishListTitle());
                }
                // getItemId fills the column named id. The readers map that column back into the
                // itemId position of the entity constructor.
                if (entity.getItemId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getItemId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getName());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCode());
                }
                statement.bindLong(9, entity.getProductId());
                if (entity.getCategoryId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCategoryName());
                }
                if (entity.getPrice() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getPrice());
                }
                if (entity.getOldPrice() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getOldPrice());
                }
                if (entity.getRating() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getRating());
                }
                if (entity.getNumOfComment() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getNumOfComment());
                }
                // The product type is stored as its enum constant name, or NULL when the entity
                // has none. Readers convert it back through toProductType.
                final String _tmp = entity.getType() != null ? entity.getType().name() : null;
                if (_tmp == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp);
                }
                // SQLite has no boolean type, so availability is stored as 1 or 0. Readers treat
                // any non-zero value as true.
                final int _tmp_1 = entity.isAvailable() ? 1 : 0;
                statement.bindLong(17, _tmp_1);
                final String _tmp_2 = EntityConvertersKt.toStateName(entity.getCachedEntityState());
                if (_tmp_2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_2);
                }
                // A null image writes NULL into both image columns, and a present image writes
                // each field separately. An image whose name and URL are both null therefore
                // stores the same two NULLs and reads back as no image at all.
                final WishListProductImageEntity _tmpImage = entity.getImage();
                if (_tmpImage != null) {
                    if (_tmpImage.getImageName() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpImage.getImageName());
                    }
                    if (_tmpImage.getImageUrl() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, _tmpImage.getImageUrl());
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
            }
        };
        this.__wishlistProductReplaceAdapter = new EntityInsertionAdapter<WishListProductEntity>(__db) {
            @Override
            public String createQuery() {
                // The bind method below mirrors the ignore adapter index for index; only the
                // conflict clause differs. A column change has to be made in both bind methods and
                // in every product reader.
                return "INSERT OR REPLACE INTO `wishlistproduct` (`wishListEntryId`,`wishListId`,`wishListTitle`,`oldWishListId`,`oldWishListTitle`,`id`,`name`,`code`,`productId`,`categoryId`,`categoryName`,`price`,`oldPrice`,`rating`,`numOfComment`,`type`,`available`,`cachedEntityState`,`imageName`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WishListProductEntity entity) {
                statement.bindLong(1, entity.getWishListEntryId());
                if (entity.getWishListId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getWishListId());
                }
                if (entity.getWishListTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWishListTitle());
                }
                if (entity.getOldWishListId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOldWishListId());
                }
                if (entity.getOldWishListTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOldWishListTitle());
                }
                if (entity.getItemId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getItemId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getName());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCode());
                }
                statement.bindLong(9, entity.getProductId());
                if (entity.getCategoryId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCategoryName());
                }
                if (entity.getPrice() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getPrice());
                }
                if (entity.getOldPrice() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getOldPrice());
                }
                if (entity.getRating() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getRating());
                }
                if (entity.getNumOfComment() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getNumOfComment());
                }
                final String _tmp = entity.getType() != null ? entity.getType().name() : null;
                if (_tmp == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp);
                }
                final int _tmp_1 = entity.isAvailable() ? 1 : 0;
                statement.bindLong(17, _tmp_1);
                final String _tmp_2 = EntityConvertersKt.toStateName(entity.getCachedEntityState());
                if (_tmp_2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_2);
                }
                final WishListProductImageEntity _tmpImage = entity.getImage();
                if (_tmpImage != null) {
                    if (_tmpImage.getImageName() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpImage.getImageName());
                    }
                    if (_tmpImage.getImageUrl() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, _tmpImage.getImageUrl());
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
            }
        };
        // The new title, old title, new id and old id fill slots 1 to 4. The WHERE clause needs
        // the row's current title, entry id and product id all to match. A row whose title already
        // differs from the bound one is left unchanged.
        this.updateProductTitles = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE wishlistproduct SET wishListTitle = ?, oldWishListTitle = ?, wishListId = ?, oldWishListId = ? WHERE wishListTitle = ? AND wishListEntryId = ? AND productId = ?";
                return _query;
            }
        };
        this.updateProductCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // productCount is set outright rather than incremented, so callers compute the new
                // total themselves.
                final String _query = "UPDATE wishlist SET productCount=? WHERE title = ?";
                return _query;
            }
        };
        this.updateWishlistTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The title appears on both sides: slot 1 is the new title and slot 3 is the one
                // currently stored.
                final String _query = "UPDATE wishlist SET title = ?, cachedEntityState = ? WHERE title = ?";
                return _query;
            }
        };
        this.updateProductWishlistTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only wishListTitle and cachedEntityState change; wishListId and the old-list
                // columns on those product rows stay as they were.
                final String _query = "UPDATE wishlistproduct SET wishListTitle=?, cachedEntityState=? WHERE wishListTitle = ?";
                return _query;
            }
        };
        this.updateWishlistStateByTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE wishlist SET cachedEntityState = ? WHERE title = ?";
                return _query;
            }
        };
        this.updateProductStateByTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE wishlistproduct SET cachedEntityState=? WHERE wishListTitle = ?";
                return _query;
            }
        };
        this.updateProductStateByEntryId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keyed by entry id, so it reaches far fewer rows than the title-based state
                // update above, which touches a whole wishlist's products.
                final String _query = "UPDATE wishlistproduct SET cachedEntityState=? WHERE wishListEntryId = ?";
                return _query;
            }
        };
        this.deleteWishlistByTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The title is the only selector, so two wishlists stored under the same title are
                // both deleted.
                final String _query = "DELETE FROM wishlist WHERE title = ?";
                return _query;
            }
        };
        this.updateWishlistId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every wishlist row with this title receives the same wishListId value.
                final String _query = "UPDATE wishlist SET wishListId=? WHERE title = ?";
                return _query;
            }
        };
        this.deleteProductByEntryId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Run from DeleteWishlistProductCallable.call, which binds the entry id at slot 1.
                final String _query = "DELETE FROM wishlistproduct WHERE wishListEntryId = ?";
                return _query;
            }
        };
        // created and discarded, never used
        new AtomicBoolean(false);
        this.updateWishlistStateById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keyed by wishListId, unlike the title-keyed state update on the same table.
                final String _query = "UPDATE wishlist SET cachedEntityState=? WHERE wishListId = ?";
                return _query;
            }
        };
        this.updateProductWishlistId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only the product's wishListId; wishListTitle, the old-list columns and
                // the state are not touched.
                final String _query = "UPDATE wishlistproduct SET wishListId=? WHERE wishListEntryId = ?";
                return _query;
            }
        };
        this.updateProductStateByEntryKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE wishlistproduct SET cachedEntityState=? WHERE wishListEntryId = ?";
                return _query;
            }
        };
        this.deleteAllWishlists = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only wishlist rows. Product rows in wishlistproduct remain and are
                // cleared separately by clearStates.
                final String _query = "DELETE FROM wishlist";
                return _query;
            }
        };
        this.deleteAllProducts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every product row goes, whatever its state or
                // wishlist.
                final String _query = "DELETE FROM wishlistproduct";
                return _query;
            }
        };
    }

    /**
     * Builds the SQL at call time, because the number of IN placeholders depends on the states
     * list. Returns a Flow of the products filed under one wishlist title whose state is in that
     * list. With two states the SQL ends "wishListTitle = ? AND cachedEntityState IN (?,?)" and
     * takes three arguments: the key at slot 1 and the state names at slots 2 and 3.
     */
    @Override
    public Flow<List<WishListProductEntity>> observeFavoritesByKeyAndStates(
            final String key, final List<? extends CachedEntityState> states) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM wishlistproduct WHERE wishListTitle = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND cachedEntityState IN (");
        // An empty states list yields IN (). SQLite accepts that and matches no row, so the Flow
        // then emits empty lists.
        final int _inputSize = states.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The title is bound as a string at slot 1. State names then start at slot 2 and advance
        // by one per list element.
        _statement.bindString(_argIndex, key);
        _argIndex = 2;
        for (CachedEntityState _item : states) {
            // Each state goes through the converter the insert adapters use, so the strings
            // compared here are the same ones stored in cachedEntityState.
            final String _tmp = EntityConvertersKt.toStateName(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // createFlow re-runs the callable whenever Room reports a write to wishlistproduct,
        // reusing the same bound query object each time. That is why the query is not released
        // after each run.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"wishlistproduct"}, new Callable<List<WishListProductEntity>>() {
            @Override
            public List<WishListProductEntity> call() {
                // Runs the query without copying the cursor and without a cancellation signal. The
                // finally block closes the cursor even if mapping a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name on every run and throw if a column is
                    // missing. Renaming a table column without updating these strings therefore
                    // fails on the first emission.
                    final int _cursorIndexOfWishListEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListEntryId");
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListTitle");
                    final int _cursorIndexOfOldWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListId");
                    final int _cursorIndexOfOldWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListTitle");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfNumOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfComment");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    // The cursor's row count pre-sizes the list. The loop then appends one entity
                    // per row, in the order the cursor returns them.
                    final List<WishListProductEntity> _result = new ArrayList<WishListProductEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WishListProductEntity _item_1;
                        final long _tmpWishListEntryId;
                        // Entry id and product id are read as primitives. Each nullable numeric
                        // column is checked with isNull first, because getLong and getInt cannot
                        // return null.
                        _tmpWishListEntryId = _cursor.getLong(_cursorIndexOfWishListEntryId);
                        final Long _tmpWishListId;
                        if (_cursor.isNull(_cursorIndexOfWishListId)) {
                            _tmpWishListId = null;
                        } else {
                            _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        }
                        final String _tmpWishListTitle;
                        // getString already yields null for a NULL column, so string fields need
                        // no isNull check.
                        _tmpWishListTitle = _cursor.getString(_cursorIndexOfWishListTitle);
                        final Long _tmpOldWishListId;
                        if (_cursor.isNull(_cursorIndexOfOldWishListId)) {
                            _tmpOldWishListId = null;
                        } else {
                            _tmpOldWishListId = _cursor.getLong(_cursorIndexOfOldWishListId);
                        }
                        final String _tmpOldWishListTitle;
                        _tmpOldWishListTitle = _cursor.getString(_cursorIndexOfOldWishListTitle);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final long _tmpProductId;
                        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        final Integer _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            // Price, old price, rating and comment count are bound as longs on
                            // write but read back here with getInt into Integer fields.
                            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        }
                        final Integer _tmpOldPrice;
                        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                            _tmpOldPrice = null;
                        } else {
                            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpNumOfComment;
                        if (_cursor.isNull(_cursorIndexOfNumOfComment)) {
                            _tmpNumOfComment = null;
                        } else {
                            _tmpNumOfComment = _cursor.getInt(_cursorIndexOfNumOfComment);
                        }
                        final ProductDetails.ProductType _tmpType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        // toProductType receives the stored enum name, or null when the column is
                        // NULL.
                        _tmpType = EntityConvertersKt.toProductType(_tmp_1);
                        final boolean _tmpAvailable;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
                        // Any non-zero stored value reads as available, matching the 1 or 0 the
                        // adapters write.
                        _tmpAvailable = _tmp_2 != 0;
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_3);
                        final WishListProductImageEntity _tmpImage;
                        // An image is built unless both columns are NULL. A NULL name with a URL
                        // set gives an image with a null name. Both NULL gives no image, matching
                        // how the adapters write a null image.
                        if (_cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpImageName;
                            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                            final String _tmpImageUrl;
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            _tmpImage = new WishListProductImageEntity(_tmpImageName,_tmpImageUrl);
                        }
                        // The constructor order differs from the column order: the image comes
                        // before the cache state here, although imageName and imageUrl are the
                        // last columns.
                        _item_1 = new WishListProductEntity(_tmpWishListEntryId,_tmpWishListId,_tmpWishListTitle,_tmpOldWishListId,_tmpOldWishListTitle,_tmpItemId,_tmpName,_tmpCode,_tmpProductId,_tmpCategoryId,_tmpCategoryName,_tmpPrice,_tmpOldPrice,_tmpRating,_tmpNumOfComment,_tmpType,_tmpAvailable,_tmpImage,_tmpCachedEntityState);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here, not in the finally above, keeps the query bound for later re-runs of
            // the Flow. It returns to the pool only when the callable itself is finalized by the
            // garbage collector.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * A blocking, single-shot variant of the state filter, without a title. It returns every
     * product row whose state is in the list, using one placeholder per state from slot 1. Because
     * it blocks, it must not be called on a thread that may not do database work.
     */
    @Override
    public List<WishListProductEntity> getFavoritesByStates(
            final List<? extends CachedEntityState> states) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM wishlistproduct WHERE cachedEntityState IN (");
        final int _inputSize = states.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed argument comes before the list, so the count is the list size alone. With three
        // states the SQL ends IN (?,?,?) and takes three arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (CachedEntityState _item : states) {
            final String _tmp = EntityConvertersKt.toStateName(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        // Room's guard against calling a blocking DAO method from inside a suspending transaction.
        // It throws instead of running the query in the wrong context.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfWishListEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListEntryId");
            final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
            final int _cursorIndexOfWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListTitle");
            final int _cursorIndexOfOldWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListId");
            final int _cursorIndexOfOldWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListTitle");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfNumOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfComment");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
            final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final List<WishListProductEntity> _result = new ArrayList<WishListProductEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WishListProductEntity _item_1;
                final long _tmpWishListEntryId;
                _tmpWishListEntryId = _cursor.getLong(_cursorIndexOfWishListEntryId);
                final Long _tmpWishListId;
                if (_cursor.isNull(_cursorIndexOfWishListId)) {
                    _tmpWishListId = null;
                } else {
                    _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                }
                final String _tmpWishListTitle;
                _tmpWishListTitle = _cursor.getString(_cursorIndexOfWishListTitle);
                final Long _tmpOldWishListId;
                if (_cursor.isNull(_cursorIndexOfOldWishListId)) {
                    _tmpOldWishListId = null;
                } else {
                    _tmpOldWishListId = _cursor.getLong(_cursorIndexOfOldWishListId);
                }
                final String _tmpOldWishListTitle;
                _tmpOldWishListTitle = _cursor.getString(_cursorIndexOfOldWishListTitle);
                final Long _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                }
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final Long _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                final Integer _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                }
                final Integer _tmpOldPrice;
                if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                    _tmpOldPrice = null;
                } else {
                    _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
                }
                final Integer _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                }
                final Integer _tmpNumOfComment;
                if (_cursor.isNull(_cursorIndexOfNumOfComment)) {
                    _tmpNumOfComment = null;
                } else {
                    _tmpNumOfComment = _cursor.getInt(_cursorIndexOfNumOfComment);
                }
                final ProductDetails.ProductType _tmpType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _tmpType = EntityConvertersKt.toProductType(_tmp_1);
                final boolean _tmpAvailable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
                _tmpAvailable = _tmp_2 != 0;
                final CachedEntityState _tmpCachedEntityState;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCachedEntityState);
                _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_3);
                final WishListProductImageEntity _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage = null;
                } else {
                    final String _tmpImageName;
                    _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                    final String _tmpImageUrl;
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    _tmpImage = new WishListProductImageEntity(_tmpImageName,_tmpImageUrl);
                }
                _item_1 = new WishListProductEntity(_tmpWishListEntryId,_tmpWishListId,_tmpWishListTitle,_tmpOldWishListId,_tmpOldWishListTitle,_tmpItemId,_tmpName,_tmpCode,_tmpProductId,_tmpCategoryId,_tmpCategoryName,_tmpPrice,_tmpOldPrice,_tmpRating,_tmpNumOfComment,_tmpType,_tmpAvailable,_tmpImage,_tmpCachedEntityState);
                _result.add(_item_1);
            }
            // Returns an empty list, never null, when no product matches.
            return _result;
        } finally {
            _cursor.close();
            // This query is used once, unlike the Flow readers, so it goes back to the pool as the
            // cursor closes.
            _statement.release();
        }
    }

    /**
     * The id argument is compared with productId, not with wishListEntryId, and only the first
     * matching row is mapped. A product that sits in two wishlists with matching states yields
     * just one entity, whichever row the cursor returns first.
     */
    @Override
    public Flow<WishListProductEntity> observeFavoriteById(final long id,
            final List<? extends CachedEntityState> states) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM wishlistproduct WHERE productId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND cachedEntityState IN (");
        final int _inputSize = states.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The id is bound as a long at slot 1, and the state names follow from slot 2.
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        for (CachedEntityState _item : states) {
            final String _tmp = EntityConvertersKt.toStateName(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        return CoroutinesRoom.createFlow(__db, false, new String[] {"wishlistproduct"}, new Callable<WishListProductEntity>() {
            @Override
            public WishListProductEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWishListEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListEntryId");
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListTitle");
                    final int _cursorIndexOfOldWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListId");
                    final int _cursorIndexOfOldWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListTitle");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfNumOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfComment");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final WishListProductEntity _result;
                    // moveToFirst reads at most one row; any further matches are ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpWishListEntryId;
                        _tmpWishListEntryId = _cursor.getLong(_cursorIndexOfWishListEntryId);
                        final Long _tmpWishListId;
                        if (_cursor.isNull(_cursorIndexOfWishListId)) {
                            _tmpWishListId = null;
                        } else {
                            _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        }
                        final String _tmpWishListTitle;
                        _tmpWishListTitle = _cursor.getString(_cursorIndexOfWishListTitle);
                        final Long _tmpOldWishListId;
                        if (_cursor.isNull(_cursorIndexOfOldWishListId)) {
                            _tmpOldWishListId = null;
                        } else {
                            _tmpOldWishListId = _cursor.getLong(_cursorIndexOfOldWishListId);
                        }
                        final String _tmpOldWishListTitle;
                        _tmpOldWishListTitle = _cursor.getString(_cursorIndexOfOldWishListTitle);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final long _tmpProductId;
                        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        final Integer _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        }
                        final Integer _tmpOldPrice;
                        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                            _tmpOldPrice = null;
                        } else {
                            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpNumOfComment;
                        if (_cursor.isNull(_cursorIndexOfNumOfComment)) {
                            _tmpNumOfComment = null;
                        } else {
                            _tmpNumOfComment = _cursor.getInt(_cursorIndexOfNumOfComment);
                        }
                        final ProductDetails.ProductType _tmpType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = EntityConvertersKt.toProductType(_tmp_1);
                        final boolean _tmpAvailable;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_2 != 0;
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_3);
                        final WishListProductImageEntity _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpImageName;
                            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                            final String _tmpImageUrl;
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            _tmpImage = new WishListProductImageEntity(_tmpImageName,_tmpImageUrl);
                        }
                        _result = new WishListProductEntity(_tmpWishListEntryId,_tmpWishListId,_tmpWishListTitle,_tmpOldWishListId,_tmpOldWishListTitle,_tmpItemId,_tmpName,_tmpCode,_tmpProductId,_tmpCategoryId,_tmpCategoryName,_tmpPrice,_tmpOldPrice,_tmpRating,_tmpNumOfComment,_tmpType,_tmpAvailable,_tmpImage,_tmpCachedEntityState);
                    } else {
                        // With no matching row the Flow emits null, so collectors must accept a
                        // null entity.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs synchronously on the calling thread inside its own transaction and empties only the
     * wishlist table. Product rows stay until clearStates runs.
     */
    @Override
    public void clearCache() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and held for the whole execute.
        // It is released after endTransaction in the finally block.
        final SupportSQLiteStatement _stmt = deleteAllWishlists.acquire();

        __db.beginTransaction();
        try {
            _stmt.execute();
            // Without this mark, endTransaction would roll the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteAllWishlists.release(_stmt);
        }
    }

    /**
     * The blocking counterpart for products. It removes every wishlistproduct row in one
     * transaction and leaves wishlist rows intact.
     */
    @Override
    public void clearStates() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllProducts.acquire();

        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteAllProducts.release(_stmt);
        }
    }

    /**
     * A live list of wishlist rows whose state is in the given list. It watches only the wishlist
     * table, so a change to product rows alone does not trigger a new emission.
     */
    @Override
    public Flow<List<WishListEntity>> observeEntries(final List<? extends CachedEntityState> states) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM wishlist WHERE cachedEntityState IN (");
        final int _inputSize = states.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (CachedEntityState _item : states) {
            final String _tmp = EntityConvertersKt.toStateName(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            _argIndex++;
        }
        return CoroutinesRoom.createFlow(__db, false, new String[] {"wishlist"}, new Callable<List<WishListEntity>>() {
            @Override
            public List<WishListEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final List<WishListEntity> _result = new ArrayList<WishListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WishListEntity _item_1;
                        final long _tmpWishListId;
                        // wishListId and productCount are read as primitives without isNull
                        // checks. The string columns come back null when stored as NULL.
                        _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        final int _tmpProductCount;
                        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpShareLink;
                        _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_1);
                        // The arguments follow the WishListEntity constructor: id, hash, count,
                        // title, share link, state.
                        _item_1 = new WishListEntity(_tmpWishListId,_tmpHash,_tmpProductCount,_tmpTitle,_tmpShareLink,_tmpCachedEntityState);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Hands ModelMappingKt.addProductToWishList this DAO and the entity, inside Room's suspending
     * withTransaction. The DAO calls that function makes join the same transaction. If it throws,
     * all of its writes roll back together.
     */
    @Override
    public Object insertFavorite(final WishListProductEntity entity,
            Continuation<? super Unit> p1) {
        // runs the mapping step inside a database transaction
        return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return ModelMappingKt.addProductToWishList(WishlistDaoImpl.this, entity, p1);
            }
        }), p1);
    }

    /**
     * Returns the stored productCount of a wishlist with this title, not a count of product rows.
     * The result is null when no wishlist has the title, when the column is NULL, or when the key
     * is null, since title = NULL matches nothing.
     */
    @Override
    public Object countByKey(final String key, Continuation<? super Integer> p1) {
        final String _sql = "SELECT productCount FROM wishlist WHERE title = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // Without the transaction flag, Room runs the callable on its query dispatcher, or
        // directly if the caller is already inside a Room transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // If several wishlists share the title, whichever row SQLite returns first
                    // decides the result.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is used once, so it is released as the cursor closes.
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Looks up the wishListId of the first wishlist row with this title, or null when none exists.
     * The key is bound directly as a string, with no NULL branch.
     */
    @Override
    public Object findIdByKey(final String key, Continuation<? super Long> p1) {
        final String _sql = "SELECT wishListId FROM wishlist WHERE title = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, key);
        return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Acts on product rows, not on the wishlist row: every wishlistproduct row whose wishListTitle
     * equals key gets the new state. The wishlist row with that title keeps its own state.
     */
    @Override
    public Object updateStateByKey(final String key, final CachedEntityState state,
            Continuation<? super Unit> p2) {
        // With the flag set to true, Room runs the callable on its transaction executor. The
        // callable still opens its own transaction around the single update.
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateProductStateByTitle.acquire();
                // The state name is bound first because slot 1 is the SET value; the key follows
                // as the WHERE value in slot 2.
                final String _tmp = EntityConvertersKt.toStateName(state);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                if (key == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, key);
                }
                // Binding happens before beginTransaction, and only execute runs inside it. The
                // finally block releases the statement after the transaction ends, whether execute
                // succeeded or threw.
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateProductStateByTitle.release(_stmt);
                }
            }
        }), p2);
    }

    /**
     * Here the id is a wishListEntryId, so only the product rows with that entry id change state.
     */
    @Override
    public Object updateStateById(final long id, final CachedEntityState state,
            Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateProductStateByEntryKey.acquire();
                final String _tmp = EntityConvertersKt.toStateName(state);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                _stmt.bindLong(2, id);
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateProductStateByEntryKey.release(_stmt);
                }
            }
        }), p2);
    }

    /**
     * Inserts one wishlist row in its own transaction. Because of INSERT OR IGNORE, an entity
     * whose key is already stored leaves the old row in place and the call still completes
     * normally.
     */
    @Override
    public Object insertEntry(final WishListEntity entity, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // insert acquires the adapter's own statement, binds the entity through its
                    // bind method, executes it and releases it.
                    __wishlistInsertAdapter.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), p1);
    }

    /**
     * Returns MAX(wishListEntryId), the largest entry id in wishlistproduct, not a row count. With
     * entries 3, 7 and 9 the result is 9. On an empty table MAX yields NULL, which comes back as a
     * null Long.
     */
    @Override
    public Object countAll(Continuation<? super Long> p1) {
        final String _sql = "SELECT MAX(wishListEntryId) FROM wishlistproduct";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // MAX always produces one row, so on an empty table the null comes from the
                    // isNull branch, not the empty-cursor branch.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Inserts the whole list in one transaction: either every non-conflicting row is written or,
     * if one insert throws, none are. Rows whose key already exists are skipped by INSERT OR
     * IGNORE.
     */
    @Override
    public Object insertFavorites(final List<WishListProductEntity> entities,
            Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The adapter walks the list and rebinds its one statement for each element.
                    __wishlistProductInsertAdapter.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), p1);
    }

    /**
     * Passes this DAO, the entry id and the key to ModelMappingKt.markEntryDeleted inside a
     * suspending transaction. The DAO calls it makes commit or roll back as one unit.
     */
    @Override
    public Object updateKeyById(final long entryId, final String key, Continuation<? super Unit> p2) {
        return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return ModelMappingKt.markEntryDeleted(WishlistDaoImpl.this, entryId, key, p1);
            }
        }), p2);
    }

    /**
     * Returns every product filed under this wishlist title as a fresh list, with no state filter.
     * A null key binds NULL and so returns an empty list.
     */
    @Override
    public Object getFavoritesByKey(final String key, Continuation<? super List<WishListProductEntity>> p1) {
        final String _sql = "SELECT * FROM wishlistproduct WHERE wishListTitle = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // The read needs no transaction; the list is built on Room's query dispatcher and handed
        // to the continuation.
        return CoroutinesRoom.execute(__db, false, new Callable<List<WishListProductEntity>>() {
            @Override
            public List<WishListProductEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWishListEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListEntryId");
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListTitle");
                    final int _cursorIndexOfOldWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListId");
                    final int _cursorIndexOfOldWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListTitle");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfNumOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfComment");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final List<WishListProductEntity> _result = new ArrayList<WishListProductEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WishListProductEntity _item;
                        final long _tmpWishListEntryId;
                        _tmpWishListEntryId = _cursor.getLong(_cursorIndexOfWishListEntryId);
                        final Long _tmpWishListId;
                        if (_cursor.isNull(_cursorIndexOfWishListId)) {
                            _tmpWishListId = null;
                        } else {
                            _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        }
                        final String _tmpWishListTitle;
                        _tmpWishListTitle = _cursor.getString(_cursorIndexOfWishListTitle);
                        final Long _tmpOldWishListId;
                        if (_cursor.isNull(_cursorIndexOfOldWishListId)) {
                            _tmpOldWishListId = null;
                        } else {
                            _tmpOldWishListId = _cursor.getLong(_cursorIndexOfOldWishListId);
                        }
                        final String _tmpOldWishListTitle;
                        _tmpOldWishListTitle = _cursor.getString(_cursorIndexOfOldWishListTitle);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final long _tmpProductId;
                        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        final Integer _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        }
                        final Integer _tmpOldPrice;
                        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                            _tmpOldPrice = null;
                        } else {
                            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpNumOfComment;
                        if (_cursor.isNull(_cursorIndexOfNumOfComment)) {
                            _tmpNumOfComment = null;
                        } else {
                            _tmpNumOfComment = _cursor.getInt(_cursorIndexOfNumOfComment);
                        }
                        final ProductDetails.ProductType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = EntityConvertersKt.toProductType(_tmp);
                        final boolean _tmpAvailable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_1 != 0;
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_2);
                        final WishListProductImageEntity _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpImageName;
                            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                            final String _tmpImageUrl;
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            _tmpImage = new WishListProductImageEntity(_tmpImageName,_tmpImageUrl);
                        }
                        _item = new WishListProductEntity(_tmpWishListEntryId,_tmpWishListId,_tmpWishListTitle,_tmpOldWishListId,_tmpOldWishListTitle,_tmpItemId,_tmpName,_tmpCode,_tmpProductId,_tmpCategoryId,_tmpCategoryName,_tmpPrice,_tmpOldPrice,_tmpRating,_tmpNumOfComment,_tmpType,_tmpAvailable,_tmpImage,_tmpCachedEntityState);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Removes wishlist rows with this title inside a transaction. Products whose wishListTitle
     * holds that title stay in wishlistproduct.
     */
    @Override
    public Object deleteByKey(final String key, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = deleteWishlistByTitle.acquire();
                if (key == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, key);
                }
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    deleteWishlistByTitle.release(_stmt);
                }
            }
        }), p1);
    }

    /**
     * The value received as time is written into the wishListId column of every wishlist with this
     * title. wishlistproduct rows keep the wishListId they had.
     */
    @Override
    public Object updateTimeByKey(final String key, final long time, Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateWishlistId.acquire();
                _stmt.bindLong(1, time);
                if (key == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, key);
                }
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateWishlistId.release(_stmt);
                }
            }
        }), p2);
    }

    /**
     * Public on this class but carries no override annotation. It binds the seven slots of
     * updateProductTitles: new and old title, new and old id, then the WHERE values. Moving entry
     * 5 from title A to B sets title B and old title A, but only on the row whose title is still
     * A, entry id is 5 and product id matches.
     */
    public Object updateProductWishlistInfo(final long oldWishListId, final long wishListId,
                                            final String oldWishListTitle, final String wishListTitle, final long wishListEntryId, final long productId,
                                            Continuation<? super Unit> p6) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateProductTitles.acquire();
                if (wishListTitle == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, wishListTitle);
                }
                if (oldWishListTitle == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, oldWishListTitle);
                }
                _stmt.bindLong(3, wishListId);
                _stmt.bindLong(4, oldWishListId);
                // oldWishListTitle is bound a second time because the WHERE clause selects the row
                // by the title it carries before the move.
                if (oldWishListTitle == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, oldWishListTitle);
                }
                _stmt.bindLong(6, wishListEntryId);
                _stmt.bindLong(7, productId);
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateProductTitles.release(_stmt);
                }
            }
        }), p6);
    }

    /**
     * Returns all wishlist rows regardless of state, in whatever order SQLite returns them. An
     * empty table gives an empty list.
     */
    @Override
    public Object getAllEntries(Continuation<? super List<WishListEntity>> p1) {
        final String _sql = "SELECT * FROM wishlist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<WishListEntity>>() {
            @Override
            public List<WishListEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final List<WishListEntity> _result = new ArrayList<WishListEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WishListEntity _item;
                        final long _tmpWishListId;
                        _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        final int _tmpProductCount;
                        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpShareLink;
                        _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp);
                        _item = new WishListEntity(_tmpWishListId,_tmpHash,_tmpProductCount,_tmpTitle,_tmpShareLink,_tmpCachedEntityState);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Filters products by their wishListId column. Rows with a NULL wishListId are never returned,
     * because NULL = ? is not true.
     */
    @Override
    public Object getFavoritesByUserId(final long wishListId,
                                       Continuation<? super List<WishListProductEntity>> p1) {
        final String _sql = "SELECT * FROM wishlistproduct WHERE wishListId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, wishListId);
        return CoroutinesRoom.execute(__db, false, new Callable<List<WishListProductEntity>>() {
            @Override
            public List<WishListProductEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWishListEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListEntryId");
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListTitle");
                    final int _cursorIndexOfOldWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListId");
                    final int _cursorIndexOfOldWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListTitle");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfNumOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfComment");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final List<WishListProductEntity> _result = new ArrayList<WishListProductEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WishListProductEntity _item;
                        final long _tmpWishListEntryId;
                        _tmpWishListEntryId = _cursor.getLong(_cursorIndexOfWishListEntryId);
                        final Long _tmpWishListId;
                        if (_cursor.isNull(_cursorIndexOfWishListId)) {
                            _tmpWishListId = null;
                        } else {
                            _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        }
                        final String _tmpWishListTitle;
                        _tmpWishListTitle = _cursor.getString(_cursorIndexOfWishListTitle);
                        final Long _tmpOldWishListId;
                        if (_cursor.isNull(_cursorIndexOfOldWishListId)) {
                            _tmpOldWishListId = null;
                        } else {
                            _tmpOldWishListId = _cursor.getLong(_cursorIndexOfOldWishListId);
                        }
                        final String _tmpOldWishListTitle;
                        _tmpOldWishListTitle = _cursor.getString(_cursorIndexOfOldWishListTitle);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final long _tmpProductId;
                        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        final Integer _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        }
                        final Integer _tmpOldPrice;
                        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                            _tmpOldPrice = null;
                        } else {
                            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpNumOfComment;
                        if (_cursor.isNull(_cursorIndexOfNumOfComment)) {
                            _tmpNumOfComment = null;
                        } else {
                            _tmpNumOfComment = _cursor.getInt(_cursorIndexOfNumOfComment);
                        }
                        final ProductDetails.ProductType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = EntityConvertersKt.toProductType(_tmp);
                        final boolean _tmpAvailable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_1 != 0;
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_2);
                        final WishListProductImageEntity _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpImageName;
                            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                            final String _tmpImageUrl;
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            _tmpImage = new WishListProductImageEntity(_tmpImageName,_tmpImageUrl);
                        }
                        _item = new WishListProductEntity(_tmpWishListEntryId,_tmpWishListId,_tmpWishListTitle,_tmpOldWishListId,_tmpOldWishListTitle,_tmpItemId,_tmpName,_tmpCode,_tmpProductId,_tmpCategoryId,_tmpCategoryName,_tmpPrice,_tmpOldPrice,_tmpRating,_tmpNumOfComment,_tmpType,_tmpAvailable,_tmpImage,_tmpCachedEntityState);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Filters by productId, so a product filed in several wishlists comes back once per entry row.
     */
    @Override
    public Object getFavoritesByGroupId(final long productId,
                                        Continuation<? super List<WishListProductEntity>> p1) {
        final String _sql = "SELECT * FROM wishlistproduct WHERE productId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, productId);
        return CoroutinesRoom.execute(__db, false, new Callable<List<WishListProductEntity>>() {
            @Override
            public List<WishListProductEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWishListEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListEntryId");
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListTitle");
                    final int _cursorIndexOfOldWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListId");
                    final int _cursorIndexOfOldWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListTitle");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfNumOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfComment");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final List<WishListProductEntity> _result = new ArrayList<WishListProductEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WishListProductEntity _item;
                        final long _tmpWishListEntryId;
                        _tmpWishListEntryId = _cursor.getLong(_cursorIndexOfWishListEntryId);
                        final Long _tmpWishListId;
                        if (_cursor.isNull(_cursorIndexOfWishListId)) {
                            _tmpWishListId = null;
                        } else {
                            _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        }
                        final String _tmpWishListTitle;
                        _tmpWishListTitle = _cursor.getString(_cursorIndexOfWishListTitle);
                        final Long _tmpOldWishListId;
                        if (_cursor.isNull(_cursorIndexOfOldWishListId)) {
                            _tmpOldWishListId = null;
                        } else {
                            _tmpOldWishListId = _cursor.getLong(_cursorIndexOfOldWishListId);
                        }
                        final String _tmpOldWishListTitle;
                        _tmpOldWishListTitle = _cursor.getString(_cursorIndexOfOldWishListTitle);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final long _tmpProductId;
                        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        final Integer _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        }
                        final Integer _tmpOldPrice;
                        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                            _tmpOldPrice = null;
                        } else {
                            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpNumOfComment;
                        if (_cursor.isNull(_cursorIndexOfNumOfComment)) {
                            _tmpNumOfComment = null;
                        } else {
                            _tmpNumOfComment = _cursor.getInt(_cursorIndexOfNumOfComment);
                        }
                        final ProductDetails.ProductType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = EntityConvertersKt.toProductType(_tmp);
                        final boolean _tmpAvailable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_1 != 0;
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_2);
                        final WishListProductImageEntity _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpImageName;
                            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                            final String _tmpImageUrl;
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            _tmpImage = new WishListProductImageEntity(_tmpImageName,_tmpImageUrl);
                        }
                        _item = new WishListProductEntity(_tmpWishListEntryId,_tmpWishListId,_tmpWishListTitle,_tmpOldWishListId,_tmpOldWishListTitle,_tmpItemId,_tmpName,_tmpCode,_tmpProductId,_tmpCategoryId,_tmpCategoryName,_tmpPrice,_tmpOldPrice,_tmpRating,_tmpNumOfComment,_tmpType,_tmpAvailable,_tmpImage,_tmpCachedEntityState);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Looks up one product row by wishListEntryId and maps it the same way as the list readers.
     */
    @Override
    public Object getFavoriteById(final long entryId,
            Continuation<? super WishListProductEntity> p1) {
        final String _sql = "SELECT * FROM wishlistproduct WHERE wishListEntryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, entryId);
        return CoroutinesRoom.execute(__db, false, new Callable<WishListProductEntity>() {
            @Override
            public WishListProductEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWishListEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListEntryId");
                    final int _cursorIndexOfWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListId");
                    final int _cursorIndexOfWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "wishListTitle");
                    final int _cursorIndexOfOldWishListId = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListId");
                    final int _cursorIndexOfOldWishListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oldWishListTitle");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfNumOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfComment");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                    final int _cursorIndexOfCachedEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedEntityState");
                    final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final WishListProductEntity _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpWishListEntryId;
                        _tmpWishListEntryId = _cursor.getLong(_cursorIndexOfWishListEntryId);
                        final Long _tmpWishListId;
                        if (_cursor.isNull(_cursorIndexOfWishListId)) {
                            _tmpWishListId = null;
                        } else {
                            _tmpWishListId = _cursor.getLong(_cursorIndexOfWishListId);
                        }
                        final String _tmpWishListTitle;
                        _tmpWishListTitle = _cursor.getString(_cursorIndexOfWishListTitle);
                        final Long _tmpOldWishListId;
                        if (_cursor.isNull(_cursorIndexOfOldWishListId)) {
                            _tmpOldWishListId = null;
                        } else {
                            _tmpOldWishListId = _cursor.getLong(_cursorIndexOfOldWishListId);
                        }
                        final String _tmpOldWishListTitle;
                        _tmpOldWishListTitle = _cursor.getString(_cursorIndexOfOldWishListTitle);
                        final Long _tmpItemId;
                        if (_cursor.isNull(_cursorIndexOfItemId)) {
                            _tmpItemId = null;
                        } else {
                            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        }
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        final long _tmpProductId;
                        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                        final Long _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        final Integer _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        }
                        final Integer _tmpOldPrice;
                        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
                            _tmpOldPrice = null;
                        } else {
                            _tmpOldPrice = _cursor.getInt(_cursorIndexOfOldPrice);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpNumOfComment;
                        if (_cursor.isNull(_cursorIndexOfNumOfComment)) {
                            _tmpNumOfComment = null;
                        } else {
                            _tmpNumOfComment = _cursor.getInt(_cursorIndexOfNumOfComment);
                        }
                        final ProductDetails.ProductType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = EntityConvertersKt.toProductType(_tmp);
                        final boolean _tmpAvailable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
                        _tmpAvailable = _tmp_1 != 0;
                        final CachedEntityState _tmpCachedEntityState;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfCachedEntityState);
                        _tmpCachedEntityState = EntityConvertersKt.toCachedEntityState(_tmp_2);
                        final WishListProductImageEntity _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImageName) && _cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImage = null;
                        } else {
                            final String _tmpImageName;
                            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                            final String _tmpImageUrl;
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                            _tmpImage = new WishListProductImageEntity(_tmpImageName,_tmpImageUrl);
                        }
                        _result = new WishListProductEntity(_tmpWishListEntryId,_tmpWishListId,_tmpWishListTitle,_tmpOldWishListId,_tmpOldWishListTitle,_tmpItemId,_tmpName,_tmpCode,_tmpProductId,_tmpCategoryId,_tmpCategoryName,_tmpPrice,_tmpOldPrice,_tmpRating,_tmpNumOfComment,_tmpType,_tmpAvailable,_tmpImage,_tmpCachedEntityState);
                    } else {
                        // When no row has that entry id, the coroutine resumes with null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Removes product rows by entry id in one statement. The placeholder count depends on the
     * list, so the SQL is built and compiled inside the callable on each call rather than taken
     * from a shared statement. With ids [4, 8, 15] it runs DELETE ... IN (?,?,?) bound to 4, 8 and
     * 15. An empty list gives IN (), which deletes nothing.
     */
    @Override
    public Object deleteByIds(final List<Long> ids, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM wishlistproduct WHERE wishListEntryId IN (");
                StringUtil.appendPlaceholders(_stringBuilder, ids.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // Compiled per call from the generated SQL instead of being acquired from a shared
                // statement field.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (Long _item : ids) {
                    // A null element binds NULL, and wishListEntryId IN (NULL) is never true. That
                    // element deletes nothing while the others still apply.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The transaction wraps only execute, so the whole IN delete commits as one
                // change.
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), p1);
    }

    /**
     * The first argument picks the product row by its wishListEntryId, and the second becomes that
     * row's wishListId. The SET slot of updateProductWishlistId gets timestamp and its WHERE slot
     * gets the parameter named wishListId.
     */
    @Override
    public Object updateTimestampById(final long wishListId, final long timestamp,
            Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateProductWishlistId.acquire();
                _stmt.bindLong(1, timestamp);
                _stmt.bindLong(2, wishListId);
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateProductWishlistId.release(_stmt);
                }
            }
        }), p2);
    }

    /**
     * Stores count as the productCount of every wishlist with this title. A null key binds NULL
     * and updates nothing.
     */
    @Override
    public Object updateCountByKey(final String key, final int count,
            Continuation<? super Unit> p2) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateProductCount.acquire();
                _stmt.bindLong(1, count);
                if (key == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, key);
                }
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateProductCount.release(_stmt);
                }
            }
        }), p2);
    }

    /**
     * Passes this DAO, the id and the name to ModelMappingKt.deleteEntryFromWishList inside one
     * suspending transaction. Its DAO calls commit or roll back together.
     */
    @Override
    public Object updateNameById(final long id, final String name, Continuation<? super Unit> p2) {
        return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return ModelMappingKt.deleteEntryFromWishList(WishlistDaoImpl.this, id, name, p1);
            }
        }), p2);
    }

    /**
     * Uses the same dynamic IN construction as deleteByIds, but against the wishlist table keyed
     * by wishListId. Product rows referencing those ids are not deleted by this statement. An
     * empty list or a null element deletes nothing for that element.
     */
    @Override
    public Object deleteFavoritesByIds(final List<Long> ids, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM wishlist WHERE wishListId IN (");
                StringUtil.appendPlaceholders(_stringBuilder, ids.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (Long _item : ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), p1);
    }

    /**
     * Passes key, title and state unchanged to ModelMappingKt.renameWishList inside one suspending
     * transaction.
     */
    @Override
    public Object updateStateByNameAndKey(final String key, final String title,
            final CachedEntityState state,
            Continuation<? super Unit> p3) {
        return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return ModelMappingKt.renameWishList(WishlistDaoImpl.this, key, title, state, p1);
            }
        }), p3);
    }

    /**
     * Forwards all six values to ModelMappingKt.moveProductToWishList, in the parameter order
     * shown, inside one suspending transaction. This order differs from
     * updateProductWishlistInfo's, so moving a call between the two needs its arguments
     * rearranged.
     */
    @Override
    public Object updateDetailsById(final long entryId, final long wishListId, final String wishListTitle, final String oldWishListTitle, final long oldWishListId, final long productId, Continuation<? super Unit> p6) {
        return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return ModelMappingKt.moveProductToWishList(WishlistDaoImpl.this, entryId, wishListId, wishListTitle, oldWishListTitle, oldWishListId, productId, p1);
            }
        }), p6);
    }

    /**
     * The batch form of insertEntry: one transaction covers the whole list, and rows with
     * conflicting keys are skipped by INSERT OR IGNORE.
     */
    @Override
    public Object insertEntries(final List<WishListEntity> entities,
            Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __wishlistInsertAdapter.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), p1);
    }

    /**
     * Hands a DeleteWishlistProductCallable to Room's transaction executor. It deletes the product
     * row with this entry id in its own transaction.
     */
    @Override
    public Object deleteById(final long id, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new DeleteWishlistProductCallable(this, id), p1);
    }

    /**
     * title becomes the new wishListTitle, and key selects product rows by the title they hold
     * now. Every matching product also takes the given state. With key A and title B, all products
     * filed under A move to title B in one update.
     */
    @Override
    public Object updateStateByKeyAndId(final String key, final String title,
            final CachedEntityState state, Continuation<? super Unit> p3) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateProductWishlistTitle.acquire();
                if (title == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, title);
                }
                final String _tmp = EntityConvertersKt.toStateName(state);
                if (_tmp == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _tmp);
                }
                if (key == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, key);
                }
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateProductWishlistTitle.release(_stmt);
                }
            }
        }), p3);
    }

    /**
     * Passes title and state to ModelMappingKt.markWishListDeleted inside one suspending
     * transaction.
     */
    @Override
    public Object updateStateByTag(final String title, final CachedEntityState state,
            Continuation<? super Unit> p3) {
        return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return ModelMappingKt.markWishListDeleted(WishlistDaoImpl.this, title, state, p1);
            }
        }), p3);
    }

    /**
     * Sets the state of wishlist rows by wishListId, with the state name in slot 1 and the id in
     * slot 2.
     */
    @Override
    public Object updateStateByRecordId(final long wishListId, final CachedEntityState state,
            Continuation<? super Unit> p3) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>)(new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateWishlistStateById.acquire();
                final String _tmp = EntityConvertersKt.toStateName(state);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                _stmt.bindLong(2, wishListId);
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateWishlistStateById.release(_stmt);
                }
            }
        }), p3);
    }

    /**
     * Returns MAX(wishListId) over the wishlist table, or null when the table is empty. With ids
     * 10, 12 and 30 it yields 30.
     */
    @Override
    public Object getLatestTimestamp(Continuation<? super Long> p1) {
        final String _sql = "SELECT MAX(wishListId) FROM wishlist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // MAX yields one row even on an empty table, so the null comes from the isNull
                    // branch below.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }
}
