/*
 * Handles clicks on four controls of a v0.a.a.a.a.a object held in target, and the kind picks
 * which control. Each branch reads that object's fields at click time. So the listener acts on
 * whatever state the object holds when tapped, not on its state at construction.
 */
package unnamed;

import android.view.View;

public final class PlaybackClickListener implements View.OnClickListener {
    // Selects which player control this listener handles.
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isPlaying;
        switch (this.kind) {
            case 0:
                v0.a.a.a.a.d.a controller = ((v0.a.a.a.a.a) this.target).u;
                // Example: when controller.i is true the call is a(0.0f), and when it is false the
                // call is a(1.0f).
                controller.a(controller.i ? 0.0f : 1.0f);
                return;
            case 1:
                v0.a.a.a.a.a playerView = (v0.a.a.a.a.a) this.target;
                isPlaying = playerView.v;
                v0.a.a.a.b.a player = playerView.y;
                // Branches on the v flag read at click time. True calls pause() on y, and false
                // calls play().
                if (isPlaying) {
                    player.pause();
                    return;
                } else {
                    player.play();
                    return;
                }
            case 2:
                v0.a.a.a.a.a playerView2 = (v0.a.a.a.a.a) this.target;
                // Forwards to listener s with o_2 as the clicked view, not the view that received
                // this click.
                playerView2.s.onClick(playerView2.o_2);
                return;
            case 3:
                v0.a.a.a.a.a playerView3 = (v0.a.a.a.a.a) this.target;
                // Same as case 2, but forwards to listener t with l as the view.
                playerView3.t.onClick(playerView3.l);
                return;
            default:
                // Kinds other than 0 to 3 throw NullPointerException through throw null.
                throw null;
        }
    }

    public PlaybackClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
