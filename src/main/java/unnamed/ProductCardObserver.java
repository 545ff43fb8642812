/*
 * Pushes product card state from view-model streams into ProductCardFragment views. Kinds 0 and 5
 * switch the favorites and compare icons, kind 1 toggles the progress view, and kind 2 switches
 * between the content and the error block. Kind 3 sends one-shot effects to the clipboard, a
 * snackbar, sharing or navigation events. Kind 4 replaces the detail list, and kind 6 sets the
 * cart button from the price state. Kinds 2 and 6 both set the cart button's visibility, so
 * whichever of them emits last decides it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract;
import app.mapping.ModelMappingKt;
import app.rx.pairing.NavigationEventsKt;
import app.compare.format.MoneyFormatter;
import app.presentation.category.CompareStore;
import app.main.viewmodel.MainScreenViewModel;
import app.product.card.observers.ProductCardViewModel2.PriceState;
import app.product.card.observers.ProductCardViewModel2.ProductCardEffect;
import app.product.card.observers.ProductCardViewModel2.LoadError;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.product.productcard.PresenterSnackbarActionKt;
import ru.pelvelor.eldo.presentation.product.productcard.ProductCardFragment;

// One observer class for several product card streams; kind selects which stream is handled.
public final class ProductCardObserver<T> implements Observer<T> {
    /**
     * Each kind expects a matching value type: Boolean for 0, 1 and 5, LoadError for 2,
     * ProductCardEffect for 3, List for 4 and PriceState for 6. A mismatched value fails at the
     * cast.
     */
    public final int kind;
    public final Object fragment;

    public ProductCardObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        // Used only as the true result of the retry button condition in kind 2.
        boolean shown = true;
        switch (i) {
            case 0: {
                boolean selected = (Boolean) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                productCardFragment.updateFavoritesIcon(selected);
                return;
            }
            case 1: {
                boolean loading = (Boolean) t;
                View progressView = ((ProductCardFragment) this.fragment)._$_findCachedViewById(R.id.progressView);
                ViewExtensionsKt.setVisibility(progressView, loading, View.GONE);
                return;
            }
            case 2: {
                LoadError state = (LoadError) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                RecyclerView recyclerView = (RecyclerView) productCardFragment._$_findCachedViewById(R.id.recyclerView);
                // The recycler and the cart button show only for NoError, and the error block only
                // for Error, so any other state hides both the content and the error block.
                boolean isContent = state instanceof LoadError.NoError;
                ViewExtensionsKt.setVisibility(recyclerView, isContent, View.GONE);
                AppCompatButton cartButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                // This visibility can be overwritten by a later PriceState emission in kind 6, for
                // example hidden again by PriceState.Hidden.
                ViewExtensionsKt.setVisibility(cartButton, isContent, View.GONE);
                ConstraintLayout errorBlock = (ConstraintLayout) productCardFragment._$_findCachedViewById(R.id.errorBlock);
                boolean isError = state instanceof LoadError.Error;
                ViewExtensionsKt.setVisibility(errorBlock, isError, View.GONE);
                AppCompatButton retryButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.retryButton);
                // isError is checked first so the cast runs only on an Error. Example: Error with
                // isInternalError true shows the error block without retry, Error with false shows
                // both, and NoError hides both.
                ViewExtensionsKt.setVisibility(retryButton, !isError || ((LoadError.Error) state).isInternalError ? false : shown, View.GONE);
                return;
            }
            case 3: {
                ProductCardEffect event = (ProductCardEffect) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                Objects.requireNonNull(productCardFragment);
                // The effect types are checked in turn, and an effect that matches none of them
                // does nothing.
                if (event instanceof ProductCardEffect.ScrollCardTo) {
                    int position = ((ProductCardEffect.ScrollCardTo) event).position;
                    ((AppBarLayout) productCardFragment._$_findCachedViewById(R.id.appBar)).setExpanded(false, true);
                    RecyclerView recyclerView = (RecyclerView) productCardFragment._$_findCachedViewById(R.id.recyclerView);
                    recyclerView.scrollToPosition(position);
                } else if (event instanceof ProductCardEffect.CopyArticle) {
                    Context context = productCardFragment.requireContext();
                    // Copies the article first, then confirms with a snackbar that uses the shared
                    // presenter action.
                    ModelMappingKt.copyToClipboard(context, ((ProductCardEffect.CopyArticle) event).article);
                    String message = productCardFragment.getString(R.string.product_card_article_copied);
                    ViewExtensionsKt.showSnackBar(productCardFragment, message, PresenterSnackbarActionKt.getPresenterSnackbarAction());
                } else if (event instanceof ProductCardEffect.CompareStateChanged) {
                    // The compare store of the screen shows the compare notification.
                    ProductCardEffect.CompareStateChanged changeState = (ProductCardEffect.CompareStateChanged) event;
                    // Passes isCompared, item and ex through unchanged as a CompareStore state
                    // change.
                    NavigationEventsKt.sendCompareEvent(productCardFragment, new CompareStore.CompareStoreAction.StateChanged(changeState.isCompared, changeState.item, changeState.ex));
                } else if (event instanceof ProductCardEffect.FavoritesProductClicked) {
                    NavigationEventsKt.sendFavsEvent(productCardFragment, new FavoritesContract.FavoritesEvent.FavoritesProductClicked(((ProductCardEffect.FavoritesProductClicked) event).details));
                } else if (event instanceof ProductCardEffect.ShareProductCard) {
                    String text = ((ProductCardEffect.ShareProductCard) event).shareLink;
                    Context context = productCardFragment.requireContext();
                    String title = productCardFragment.getString(R.string.product_share);
                    ModelMappingKt.shareText(context, title, text);
                } else if (event instanceof ProductCardEffect.CompareLimitError) {
                    // The limit from the effect fills the argument of the compare limit string.
                    String message = productCardFragment.getString(R.string.compare_product_limit, ((ProductCardEffect.CompareLimitError) event).limit);
                    ViewExtensionsKt.showSnackBar(productCardFragment, message, PresenterSnackbarActionKt.getPresenterSnackbarAction());
                } else if (event instanceof ProductCardEffect.OpenCart) {
                    // Switches the main screen to the cart tab through the main activity's
                    // navigation event.
                    NavigationEventsKt.sendMainActivityNavigationEvent(productCardFragment, new MainScreenViewModel.Event.SwitchTab(R.id.cartFragment, false, 2));
                }
                return;
            }
            case 4: {
                List list = (List) t;
                ListDelegationAdapter listAdapter = ((ProductCardFragment) this.fragment).getProductDetailsAdapter();
                listAdapter.setItems(list);
                // setItems only swaps the backing list, so this call is what makes the
                // RecyclerView rebind every row.
                listAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                boolean selected = (Boolean) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                productCardFragment.updateCompareIcon(selected);
                return;
            }
            case 6: {
                PriceState state = (PriceState) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                AppCompatButton cartButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                // Only PriceState.Hidden hides the button; every other state shows it.
                ViewExtensionsKt.setVisibility(cartButton, !(state instanceof PriceState.Hidden), View.GONE);
                // States other than Price, InCart and Unavailable, such as Hidden, leave the text,
                // selection and enabled state as they were.
                if (state instanceof PriceState.Price) {
                    Button textButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                    // The price is boxed to Integer, formatted by MoneyFormatter and inserted into
                    // the add-to-cart text.
                    textButton.setText(productCardFragment.getString(R.string.cart_add_to_from_product_cart,
                            MoneyFormatter.INSTANCE.formatNumber(Integer.valueOf(((PriceState.Price) state).price))));
                    Button stateButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                    stateButton.setSelected(false);
                    stateButton.setEnabled(true);
                } else if (state instanceof PriceState.InCart) {
                    Button textButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                    textButton.setText(productCardFragment.getString(R.string.cart_add_go_to_cart));
                    Button stateButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                    // Selected marks the in-cart look, and the button stays enabled so the user
                    // can go to the cart.
                    stateButton.setSelected(true);
                    stateButton.setEnabled(true);
                } else if (state instanceof PriceState.Unavailable) {
                    Button textButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                    textButton.setText(productCardFragment.getString(R.string.cart_add_to_be_available));
                    Button stateButton = (AppCompatButton) productCardFragment._$_findCachedViewById(R.id.buttonCart);
                    // The selected state is not reset here, so it keeps the value set by the
                    // previous price state, which stays selected after InCart.
                    stateButton.setEnabled(false);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
