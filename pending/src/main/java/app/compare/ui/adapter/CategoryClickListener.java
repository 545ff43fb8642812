package app.compare.ui.adapter;

import android.view.View;

import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.adapter.CompareCategoriesAdapterKt$compareCategoryDelegateAdapter$1;

public final class CategoryClickListener implements View.OnClickListener {
  public final CompareCategoriesAdapterKt$compareCategoryDelegateAdapter$1 owner;

  public final v0.i.a.f.a viewHolder;

  public CategoryClickListener(CompareCategoriesAdapterKt$compareCategoryDelegateAdapter$1 owner, v0.i.a.f.a viewHolder) {
    this.owner = owner;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View it) {
    // Clicking the category that is already selected sends nothing. Only an actual change reaches
    // the callback.
    if(!((CompareCategoryItem)this.viewHolder.A()).isSelected) {
      CompareCategoryItem item = (CompareCategoryItem)this.viewHolder.A();
      this.owner.callback.invoke(new CompareViewModel2.CompareViewAction.CategoryChanged(item.category));
    }
  }
}
