/*
 * Declares the contract of the wish-list menu's view model as an MviViewModel typed by its actions
 * and results: three actions without data (Edit, Delete and Cancel) and one result
 * (MenuResultDone), each exposed as an INSTANCE singleton.
 */
package app.favorites.menu.action;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.presentation.MviViewModel;

public interface MenuAction extends MviViewModel<MenuAction.MenuActionBase, MenuAction.MenuResult> {

    /**
     * Classes nested in an interface are implicitly public and static, so these can be created
     * without any MenuAction instance.
     */
    public abstract class MenuActionBase {

        public MenuActionBase(DefaultConstructorMarker marker) {
        }

        public MenuActionBase() {
        }

        public static final class Edit extends MenuActionBase {

            public static final Edit INSTANCE = new Edit();

            public Edit() {
                // The null argument selects the marker constructor, the only one-argument
                // overload, and the marker is ignored.
                super(null);
            }
        }

        public static final class Delete extends MenuActionBase {

            public static final Delete INSTANCE = new Delete();

            public Delete() {
                super(null);
            }
        }

        public static final class Cancel extends MenuActionBase {

            public static final Cancel INSTANCE = new Cancel();

            public Cancel() {
                super(null);
            }
        }
    }

    /**
     * None of these types overrides equals, so a result must be compared by identity against
     * MenuResultDone.INSTANCE.
     */
    public abstract class MenuResult {

        public MenuResult(DefaultConstructorMarker marker) {
        }

        public MenuResult() {
        }

        public static final class MenuResultDone extends MenuResult {

            public static final MenuResultDone INSTANCE = new MenuResultDone();

            public MenuResultDone() {
                super(null);
            }
        }
    }
}
