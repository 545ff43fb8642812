/*
 * Sends ExpandAttributeGroup for the attribute whose collapsed title row was clicked, through the
 * action callback of the owning delegate. The listener for expanded rows sends
 * CollapseAttributeGroup, so together the two toggle a group.
 */
package app.compare.ui.adapter;

import android.view.View;

import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.adapter.CompareProductAdapterKt$collapsedCompareAttributeTitleDelegateAdapter$1;

public final class CollapsedTitleClickListener implements View.OnClickListener {
  public final CompareProductAdapterKt$collapsedCompareAttributeTitleDelegateAdapter$1 owner;

  public final v0.i.a.f.a viewHolder;

  public CollapsedTitleClickListener(CompareProductAdapterKt$collapsedCompareAttributeTitleDelegateAdapter$1 owner, v0.i.a.f.a viewHolder) {
    this.owner = owner;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View it) {
    // The id is read from the holder on each click rather than kept in the listener; the cast
    // throws ClassCastException if A() returns anything other than a CollapsedAttributeTitleItem.
    long attributeId = ((CompareListItem.CollapsedAttributeTitleItem)this.viewHolder.A()).attributeId;
    this.owner.action.invoke(new CompareViewModel2.CompareViewAction.ExpandAttributeGroup(attributeId));
  }
}
