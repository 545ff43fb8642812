/*
 * Declares the contract of the main screen's view model: it exposes the cart count as LiveData and
 * is parameterised by MviViewModel2 with its own Event types. Events without data (Dismiss, Back,
 * Reset, Refresh) are singletons reached through INSTANCE. The others carry routes, the bottom
 * navigation view with an Intent, a deep link intent, or a tab id. Events with data get value
 * semantics by hand, with equals, hashCode and toString written out field by field.
 */
package app.main.viewmodel;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.navigation.core.Route;
import app.navigation.NavDirection;
import app.base.presentation.MviViewModel2;

public interface MainScreenViewModel extends MviViewModel2<MainScreenViewModel.Event> {
    /**
     * Observed by the UI; the value is a boxed Integer, so an observer can receive null before any
     * count has been set.
     */
    public abstract LiveData<java.lang.Integer> getCartCounter();
    
    /**
     * Base of all events; it has no fields and does not override equals, so any subclass that does
     * not override it compares by identity.
     */
    public abstract class Event {
        
        public Event() {
            super();
        }
        
        /**
         * Dismiss, like Back, Reset and Refresh, keeps Object equality, so compare it with
         * INSTANCE or by type. A second instance made through the public constructor is not equal
         * to INSTANCE.
         */
        public static final class Dismiss extends Event {
            @org.jetbrains.annotations.NotNull()
            public static final Dismiss INSTANCE = new Dismiss();
            
            public Dismiss() {
                super();
            }
        }
        
        /**
         * Carries a list of routes in one event; equality follows the list, so two events match
         * only with the same routes in the same order.
         */
        public static final class SeveralCommands extends Event {
            @org.jetbrains.annotations.NotNull()
            public final List<Route> commands;
            
            public SeveralCommands(@org.jetbrains.annotations.NotNull()
            List<? extends Route> commands) {
                super();
                // The wildcard list is cast to List<Route> and the reference is stored as given,
                // so later changes to the caller's list show in the event.
                this.commands = (List<Route>) commands;
            }
            
            /**
             * Same reference returns true at once; otherwise the other object must be a
             * SeveralCommands whose list is equal, compared null-safely by Intrinsics.areEqual.
             */
            @java.lang.Override()
            public boolean equals(java.lang.Object other) {
                if (this != other) {
                    if (other instanceof SeveralCommands) {
                        SeveralCommands several = (SeveralCommands) other;
                        if (Intrinsics.areEqual(commands, several.commands)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                List<Route> commands = this.commands;
                // An equal list gives an equal hash, which keeps hashCode consistent with equals;
                // a null list hashes to 0.
                return commands != null ? commands.hashCode() : 0;
            }
            
            @java.lang.Override()
            public java.lang.String toString() {
                return new StringBuilder("SeveralCommands(commands=").append(commands).append(")").toString();
            }
        }
        
        public static final class Back extends Event {
            @org.jetbrains.annotations.NotNull()
            public static final Back INSTANCE = new Back();
            
            public Back() {
                super();
            }
        }
        
        /**
         * Hands the bottom navigation view and an Intent to the view model in one event.
         */
        public static final class SetUpWithBottomNavigation extends Event {
            @org.jetbrains.annotations.NotNull()
            public final BottomNavigationView bottomNavigationView;
            @org.jetbrains.annotations.NotNull()
            public final Intent intent;
            
            public SetUpWithBottomNavigation(@org.jetbrains.annotations.NotNull()
            BottomNavigationView bottomNavigationView, @org.jetbrains.annotations.NotNull()
            Intent intent) {
                super();
                this.bottomNavigationView = bottomNavigationView;
                this.intent = intent;
            }
            
            @java.lang.Override()
            public boolean equals(java.lang.Object other) {
                if (this != other) {
                    if (other instanceof SetUpWithBottomNavigation) {
                        SetUpWithBottomNavigation setUp = (SetUpWithBottomNavigation) other;
                        // Both the view and the intent must match; neither View nor Intent
                        // overrides equals, so in practice this means the very same objects.
                        if (Intrinsics.areEqual(bottomNavigationView, setUp.bottomNavigationView) && Intrinsics.areEqual(intent, setUp.intent)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                BottomNavigationView bottomNavigationView = this.bottomNavigationView;
                // Hash is viewHash * 31 + intentHash; for example, hashes 2 and 5 give 67.
                int result = (bottomNavigationView != null ? bottomNavigationView.hashCode() : 0) * 31;
                Intent intent = this.intent;
                return result + (intent != null ? intent.hashCode() : 0);
            }
            
            @java.lang.Override()
            public java.lang.String toString() {
                // The printed label is SetUpWithBottomNavigationEvent, not the class name, which
                // matters when searching logs.
                return new StringBuilder("SetUpWithBottomNavigationEvent(bottomNavigationView=").append(bottomNavigationView)
                        .append(", intent=").append(intent).append(")").toString();
            }
        }
        
        public static final class Reset extends Event {
            @org.jetbrains.annotations.NotNull()
            public static final Reset INSTANCE = new Reset();
            
            public Reset() {
                super();
            }
        }
        
        public static final class Refresh extends Event {
            @org.jetbrains.annotations.NotNull()
            public static final Refresh INSTANCE = new Refresh();
            
            public Refresh() {
                super();
            }
        }
        
        /**
         * Carries an Intent to be handled as a deep link; equality and hash follow the intent
         * alone.
         */
        public static final class DeepLink extends Event {
            @org.jetbrains.annotations.NotNull()
            public final Intent intent;
            
            public DeepLink(@org.jetbrains.annotations.NotNull()
            Intent intent) {
                super();
                this.intent = intent;
            }
            
            @java.lang.Override()
            public boolean equals(java.lang.Object other) {
                if (this != other) {
                    if (other instanceof DeepLink) {
                        DeepLink deepLink = (DeepLink) other;
                        if (Intrinsics.areEqual(intent, deepLink.intent)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                Intent intent = this.intent;
                return intent != null ? intent.hashCode() : 0;
            }
            
            @java.lang.Override()
            public java.lang.String toString() {
                // Printed under the label DeepLinkEvent rather than the class name.
                return new StringBuilder("DeepLinkEvent(intent=").append(intent).append(")").toString();
            }
        }
        
        /**
         * Switches to tab tabId and shows screen on it; both fields take part in equals and
         * hashCode.
         */
        public static final class SwitchTabToScreen extends Event {
            public final int tabId;
            @org.jetbrains.annotations.NotNull()
            public final NavDirection screen;
            
            public SwitchTabToScreen(int tabId, @org.jetbrains.annotations.NotNull()
            NavDirection screen) {
                super();
                this.tabId = tabId;
                this.screen = screen;
            }
            
            @java.lang.Override()
            public boolean equals(java.lang.Object other) {
                if (this != other) {
                    if (other instanceof SwitchTabToScreen) {
                        SwitchTabToScreen switchTab = (SwitchTabToScreen) other;
                        if (tabId == switchTab.tabId && Intrinsics.areEqual(screen, switchTab.screen)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                // Hash is tabId * 31 + screenHash; for example, tabId 2 with a screen hashing to 7
                // gives 69.
                int result = tabId * 31;
                NavDirection screen = this.screen;
                return result + (screen != null ? screen.hashCode() : 0);
            }
            
            @java.lang.Override()
            public java.lang.String toString() {
                return new StringBuilder("SwitchTabToScreen(tabId=").append(tabId).append(", screen=").append(screen).append(")")
                        .toString();
            }
        }
        
        /**
         * Switches to tab tabId; toRoot selects whether the tab goes back to its root screen, and
         * it is false unless set.
         */
        public static final class SwitchTab extends Event {
            public final int tabId;
            public final boolean toRoot;
            
            /** Switches to the tab without going back to its root screen. */
            public SwitchTab(int tabId) {
                this(tabId, false);
            }

            public SwitchTab(int tabId, boolean toRoot) {
                super();
                this.tabId = tabId;
                this.toRoot = toRoot;
            }
            
            // Бит 2 в defaultsMask означает, что toRoot берётся по умолчанию (false)
            public SwitchTab(int tabId, boolean toRoot, int defaultsMask) {
                super();
                // Only the bit with value 2 is tested: a mask of 2 with toRoot true yields false,
                // while a mask of 1 or 0 keeps true.
                boolean resolvedToRoot = (defaultsMask & 2) != 0 ? false : toRoot;
                this.tabId = tabId;
                this.toRoot = resolvedToRoot;
            }
            
            @java.lang.Override()
            public boolean equals(java.lang.Object other) {
                if (this != other) {
                    if (other instanceof SwitchTab) {
                        SwitchTab switchTab = (SwitchTab) other;
                        if (tabId == switchTab.tabId && toRoot == switchTab.toRoot) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            
            @java.lang.Override()
            public int hashCode() {
                int result = tabId * 31;
                int toRootHash = toRoot ? 1 : 0;
                // Hash is tabId * 31 plus 1 when toRoot is set; for example, tabId 3 gives 94 with
                // toRoot true and 93 with false.
                return result + toRootHash;
            }
            
            @java.lang.Override()
            public java.lang.String toString() {
                return new StringBuilder("SwitchTab(tabId=").append(tabId).append(", toRoot=").append(toRoot).append(")").toString();
            }
        }
    }
}
