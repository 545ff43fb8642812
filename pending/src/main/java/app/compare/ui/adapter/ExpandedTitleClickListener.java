/*
 * Sends CollapseAttributeGroup for the attribute whose expanded title row was clicked, through the
 * owning delegate's action callback. It is the opposite of the collapsed-row listener, which sends
 * ExpandAttributeGroup.
 */
package app.compare.ui.adapter;

import android.view.View;

import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.adapter.CompareProductAdapterKt$expandedCompareAttributeTitleDelegateAdapter$1;

public final class ExpandedTitleClickListener implements View.OnClickListener {
  public final CompareProductAdapterKt$expandedCompareAttributeTitleDelegateAdapter$1 owner;

  public final v0.i.a.f.a viewHolder;

  public ExpandedTitleClickListener(CompareProductAdapterKt$expandedCompareAttributeTitleDelegateAdapter$1 owner, v0.i.a.f.a viewHolder) {
    this.owner = owner;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View it) {
    // The id is read from the holder on each click rather than kept in the listener; the cast
    // throws ClassCastException if A() returns anything other than an ExpandedAttributeTitleItem.
    long attributeId = ((CompareListItem.ExpandedAttributeTitleItem)this.viewHolder.A()).attributeId;
    this.owner.action.invoke(new CompareViewModel2.CompareViewAction.CollapseAttributeGroup(attributeId));
  }
}
