/*
 * Turns a click on a category row into a CategoryChanged action for that row's category, sent
 * through the owning binder's callback.
 */
package app.compare.ui.adapter;

import android.view.View;

import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.adapter.CompareCategoryBinder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class CategoryClickListener implements View.OnClickListener {
  public final CompareCategoryBinder owner;

  public final AdapterDelegateLayoutContainerViewHolder<CompareCategoryItem> viewHolder;

  public CategoryClickListener(CompareCategoryBinder owner, AdapterDelegateLayoutContainerViewHolder<CompareCategoryItem> viewHolder) {
    this.owner = owner;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View it) {
    // Clicking the category that is already selected sends nothing, so the current category is
    // never requested again. The item is read from the holder at click time rather than kept in
    // the listener.
    if(!((CompareCategoryItem)this.viewHolder.getItem()).isSelected) {
      CompareCategoryItem item = (CompareCategoryItem)this.viewHolder.getItem();
      this.owner.getCallback().invoke(new CompareViewModel2.CompareViewAction.CategoryChanged(item.category));
    }
  }
}
