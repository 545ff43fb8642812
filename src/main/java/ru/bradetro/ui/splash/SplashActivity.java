/*
 * Shows the splash layout and runs SplashContext's work as a Completable on the computation
 * scheduler. Completion arrives on the main thread and runs OpenChatAction. The observer is kept
 * as the disposable so onDestroy can cancel it. initNetworkManager builds the static ChatSdk and
 * NetworkManager instances and routes filtered network events to the builder's message handler.
 */
package ru.bradetro.ui.splash;

import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ChatSdk;
import app.sdk.core.state.StateComponent;
import app.sdk.handler.ErrorConsumer;
import app.sdk.handler.MessageConsumer;
import app.sdk.handler.MessageFilter;
import app.sdk.handler.MessageHandler;
import app.splash.OpenChatAction;
import app.splash.SplashContext;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.schedulers.Schedulers;

import ru.bradetro.sdk.network.NetworkManager;
import ru.pelvelor.eldo.R;

public class SplashActivity extends AppCompatActivity {

    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_splash);

        SplashContext splashContext = new SplashContext(this);
        // subscribeOn moves SplashContext's subscribe work off the main thread, and observeOn
        // makes OpenChatAction run on the main thread.
        Completable completable = new CompletableCreate(splashContext).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        // The one-argument observer runs OpenChatAction only when the Completable completes.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new OpenChatAction(this));
        completable.subscribe(observer);
        disposable = observer;
    }

    public final void initNetworkManager() {
        ChatSdk.Builder builder = new ChatSdk.Builder("YOUR_ACCOUNT_ID");
        // getToken() returns null until a token has been generated, so deviceToken may be null
        // here.
        builder.deviceToken = FirebaseInstanceId.getInstance().getToken();
        ChatSdk.instance = new ChatSdk(builder, null);
        String accountId = builder.accountId;
        String deviceToken = builder.deviceToken;
        NetworkManager.instance = new NetworkManager("visitor-api.bradetro.ru/", accountId, deviceToken, "android");
        MessageHandler messageHandler = builder.messageHandler;
        NetworkManager.instance.events.filter(MessageFilter.INSTANCE)
                .subscribe(new MessageConsumer(messageHandler), new ErrorConsumer(messageHandler), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        StateComponent component = builder.component;
        // This reads ChatSdk.getInstance() only after ChatSdk.instance was assigned earlier in
        // this method.
        component.client = ChatSdk.getInstance().client;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing keeps OpenChatAction from running after the activity is gone.
        if (disposable != null)
            disposable.dispose();
    }

}
