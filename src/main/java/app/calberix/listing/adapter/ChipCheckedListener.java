/*
 * Disables the stored chip whenever the watched button becomes checked and re-enables it when the
 * button is unchecked; the state comes from the callback's flag, not from the chip.
 */
package app.calberix.listing.adapter;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final Chip chip;

	public ChipCheckedListener(Chip chip2) {
		this.chip = chip2;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		Chip chip2 = this.chip;
		Intrinsics.checkNotNullExpressionValue(chip2, "chip");
		chip2.setEnabled(z ^ true);
	}
}
