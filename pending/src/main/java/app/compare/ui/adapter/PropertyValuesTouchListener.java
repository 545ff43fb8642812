/*
 * Passes touch events from the view it is set on into the row's recyclerPropertyValues list, so
 * that list receives them as its own touches.
 */
package app.compare.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;

public final class PropertyValuesTouchListener implements View.OnTouchListener {
  public final v0.i.a.f.a viewHolder;

  public PropertyValuesTouchListener(v0.i.a.f.a viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    boolean handled;
    // Every action except ACTION_CANCEL is forwarded and reported as handled, so the touched view
    // does not also process it. A cancel is neither forwarded nor consumed, and the method returns
    // false.
    if(event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
      View itemView = this.viewHolder.itemView;
      Intrinsics.d(itemView, "itemView");
      ((RecyclerView)itemView.findViewById(R.id.recyclerPropertyValues)).dispatchTouchEvent(event);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
