/*
 * Feeds values observed for PaymentFragment into its views, with the handling chosen by the kind
 * given at construction. Kind 1 treats each value as a Boolean loading flag and sets the
 * visibility of the progress view. Kind 0 handles IPaymentViewModel.ViewEvent values in one of
 * three ways: loading a URL into the payment WebView, showing a cancel-payment confirmation
 * dialog, or posting the payment result under the key key_arrange_payment_result to a
 * SharedResultViewModel.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;

import app.client.core.presentation.common.result.ISharedResultViewModel;
import app.client.core.presentation.common.result.SharedResultViewModel;
import app.payment.PaymentDialogClickListener;
import kotlin.jvm.internal.Reflection;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt$postResult$1;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.payment.PaymentFragment;
import ru.pelvelor.eldo.presentation.payment.PaymentFragment$postSharedData$$inlined$activityViewModels$1;
import ru.pelvelor.eldo.presentation.payment.PaymentFragment$postSharedData$$inlined$activityViewModels$2;
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel;

/**
 * Observer for {@link PaymentFragment}: kind 0 handles view events, kind 1 toggles the progress view.
 */
public final class PaymentObserver<T> implements d1.q.z<T> {
 /**
  * 0 for view events, 1 for the loading flag; any other kind throws a NullPointerException via
  * throw null on the first delivered value.
  */
 public final int kind;
 public final Object owner;

 public PaymentObserver(int kind, Object owner) {
  this.kind = kind;
  this.owner = owner;
 }

 @Override
 public final void a(T value) {
  int kind = this.kind;
  if (kind != 0) {
   if (kind != 1) {
    throw null;
   }
   // Unboxing into a primitive boolean means a null value throws NullPointerException here.
   boolean loading = (Boolean) value;
   PaymentFragment fragment = (PaymentFragment) owner;
   int index = PaymentFragment.INITIAL_INDEX;
   View progressView = fragment.findCachedViewById(R.id.progressView);
   ViewExtensionsKt.setVisibility(progressView, loading, 0, 2);
   return;
  }
  IPaymentViewModel.ViewEvent event = (IPaymentViewModel.ViewEvent) value;
  PaymentFragment fragment = (PaymentFragment) owner;
  int index = PaymentFragment.INITIAL_INDEX;
  if (event instanceof IPaymentViewModel.ViewEvent.OpenUrl) {
   String url = ((IPaymentViewModel.ViewEvent.OpenUrl) event).url;
   ((WebView) fragment.findCachedViewById(R.id.paymentWebView)).loadUrl(url);
  } else if (event instanceof IPaymentViewModel.ViewEvent.ShowCancelDialog) {
   // Title, message and both button texts are written into the builder's AlertController params
   // before the dialog is built and shown; only the negative button gets a listener, a
   // PaymentDialogClickListener bound to the fragment, while the positive button's listener is set
   // to null.
   v0.g.a.g.p.b builder = new v0.g.a.g.p.b(fragment.requireContext());
   String title = fragment.getString(R.string.cancel_payment_dialog_title);
   AlertController.b params = builder.a_5;
   params.d = title;
   params.f = params.a.getText(R.string.cancel_payment_dialog_message);
   String negativeText = fragment.getString(R.string.cancel_payment_negative_button);
   PaymentDialogClickListener listener = new PaymentDialogClickListener(fragment);
   AlertController.b negativeParams = builder.a_5;
   negativeParams.i = negativeText;
   negativeParams.j = listener;
   String positiveText = fragment.getString(R.string.cancel_payment_posittive_button);
   AlertController.b positiveParams = builder.a_5;
   positiveParams.g = positiveText;
   positiveParams.h = null;
   builder.a().show();
  } else if (event instanceof IPaymentViewModel.ViewEvent.ReturnResult) {
   IPaymentViewModel.PaymentResult paymentResult = ((IPaymentViewModel.ViewEvent.ReturnResult) event).paymentResult;
   // The result is wrapped with the key key_arrange_payment_result, then applied to the
   // SharedResultViewModel resolved from the fragment through the two PaymentFragment
   // activityViewModels lambdas.
   FragmentExtensionsKt$postResult$1 postResult = new FragmentExtensionsKt$postResult$1("key_arrange_payment_result",
     paymentResult);
   d1.q.i0 viewModelLazy = (d1.q.i0) d1.j.b.f.w(fragment, Reflection.getOrCreateKotlinClass(SharedResultViewModel.class),
     new PaymentFragment$postSharedData$$inlined$activityViewModels$1(fragment),
     new PaymentFragment$postSharedData$$inlined$activityViewModels$2(fragment));
   postResult.invoke(viewModelLazy.getValue());
   ISharedResultViewModel sharedViewModel = (ISharedResultViewModel) viewModelLazy.getValue();
  }
 }
}
