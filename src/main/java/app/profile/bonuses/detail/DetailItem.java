/*
 * Models the rows of a bonus detail list as value objects: a titled description, an image given by
 * an int id, and a bare description, each built from Text, TextStyle and Margins. Margins and
 * TextStyle offer mask constructors in which each set bit discards the passed argument and
 * substitutes a default resource, and Text has a mask constructor for its style and highlight. All
 * of these classes compare, hash and print by field value, so two items built from equal parts are
 * interchangeable, for example when lists are compared.
 */
package app.profile.bonuses.detail;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;

/**
 * Base of the item kinds; its constructor ignores the marker argument, and every subclass passes
 * null for it.
 */
public abstract class DetailItem {
    public DetailItem(DefaultConstructorMarker marker) {
    }

    /**
     * Row with a title above a description; all three parts are required, and the constructor
     * throws on a null one before any field is set.
     */
    public static final class TitledDescriptionItem extends DetailItem {
        public final Text title;
        public final Text description;
        public final Margins margins;

        public TitledDescriptionItem(Text title, Text description, Margins margins) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(margins, "margins");
            this.title = title;
            this.description = description;
            this.margins = margins;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuits to true; otherwise the other object must be the same class
            // and match in every field, each compared with null-tolerant equality.
            if (this != o) {
                return o instanceof TitledDescriptionItem
                    && Intrinsics.areEqual(this.title, ((TitledDescriptionItem) o).title)
                    && Intrinsics.areEqual(this.description, ((TitledDescriptionItem) o).description)
                    && Intrinsics.areEqual(this.margins, ((TitledDescriptionItem) o).margins);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash folds the three parts with the multiplier 31 over the same fields that
            // equals uses, so equal items hash alike.
            int result = title.hashCode();
            result = 31 * result + description.hashCode();
            result = 31 * result + margins.hashCode();
            return result;
        }

        public String toString() {
            return "TitledDescriptionItem(title=" + this.title + ", description=" + this.description + ", margins=" + this.margins + ")";
        }
    }

    public static final class ImageItem extends DetailItem {
        /**
         * Equality and hashCode use this int directly, so ImageItem(5) hashes to 5.
         */
        public final int src;

        public ImageItem(int src) {
            super(null);
            this.src = src;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return o instanceof ImageItem && this.src == ((ImageItem) o).src;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.src;
        }

        public String toString() {
            return "ImageItem(src=" + this.src + ")";
        }
    }

    /**
     * Same as TitledDescriptionItem, without the title.
     */
    public static final class DescriptionItem extends DetailItem {
        public final Text description;
        public final Margins margins;

        public DescriptionItem(Text description, Margins margins) {
            super(null);
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(margins, "margins");
            this.description = description;
            this.margins = margins;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return o instanceof DescriptionItem
                    && Intrinsics.areEqual(this.description, ((DescriptionItem) o).description)
                    && Intrinsics.areEqual(this.margins, ((DescriptionItem) o).margins);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = description.hashCode();
            result = 31 * result + margins.hashCode();
            return result;
        }

        public String toString() {
            return "DescriptionItem(description=" + this.description + ", margins=" + this.margins + ")";
        }
    }

    //region Attributes
    public static final class Margins {
        /**
         * The defaults written into these fields are dimension resource ids, not sizes.
         */
        public final int dividerMargin;
        public final int topPadding;
        public final int bottomPadding;
        public final int startPadding;
        public final int endPadding;

        // биты mask заменяют соответствующие значения значениями по умолчанию
        public Margins(int dividerMargin, int topPadding, int bottomPadding, int startPadding, int endPadding, int mask) {
            super();
            // Bit 1 replaces dividerMargin with margin_4dp, bit 2 topPadding and bit 4
            // bottomPadding with padding_4dp, and bit 8 startPadding and bit 0x10 endPadding with
            // padding_16dp. For example, mask 6 keeps the passed divider, start and end values and
            // sets both vertical paddings to padding_4dp, while mask 0 keeps every argument.
            if ((mask & 1) != 0) {
                dividerMargin = R.dimen.margin_4dp;
            }
            if ((mask & 2) != 0) {
                topPadding = R.dimen.padding_4dp;
            }
            if ((mask & 4) != 0) {
                bottomPadding = R.dimen.padding_4dp;
            }
            if ((mask & 8) != 0) {
                startPadding = R.dimen.padding_16dp;
            }
            if ((mask & 0x10) != 0) {
                endPadding = R.dimen.padding_16dp;
            }
            this.dividerMargin = dividerMargin;
            this.topPadding = topPadding;
            this.bottomPadding = bottomPadding;
            this.startPadding = startPadding;
            this.endPadding = endPadding;
        }

        public Margins() {
            // Mask 31 is binary 11111, which sets all five bits, so the five zeros are all
            // discarded and every field takes its default.
            this(0, 0, 0, 0, 0, 31);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return o instanceof Margins
                    && this.dividerMargin == ((Margins) o).dividerMargin
                    && this.topPadding == ((Margins) o).topPadding
                    && this.bottomPadding == ((Margins) o).bottomPadding
                    && this.startPadding == ((Margins) o).startPadding
                    && this.endPadding == ((Margins) o).endPadding;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 31 before adding the next field, in the same order in which
            // equals compares them.
            int result = this.dividerMargin;
            result = 31 * result + this.topPadding;
            result = 31 * result + this.bottomPadding;
            result = 31 * result + this.startPadding;
            result = 31 * result + this.endPadding;
            return result;
        }

        public String toString() {
            return "Margins(dividerMargin=" + this.dividerMargin + ", topPadding=" + this.topPadding + ", bottomPadding=" + this.bottomPadding + ", startPadding=" + this.startPadding + ", endPadding=" + this.endPadding + ")";
        }
    }

    public static final class TextStyle {
        public final int style;
        public final int color;
        public final int background;
        /**
         * Span applied to the highlighted part of the text; it is never null once the object is
         * constructed.
         */
        public final CharacterStyle highlightStyle;

        // биты mask заменяют соответствующие значения значениями по умолчанию
        public TextStyle(int style, int color, int background, CharacterStyle highlightStyle, int mask) {
            super();
            // Bit 1 replaces style with BaseText_Body1, bit 2 color with primaryText, bit 4
            // background with elWhite, and bit 8 highlightStyle with a new bold StyleSpan. For
            // example, mask 8 keeps the three ints and supplies only the bold span.
            if ((mask & 1) != 0) {
                style = R.style.BaseText_Body1;
            }
            if ((mask & 2) != 0) {
                color = R.color.primaryText;
            }
            if ((mask & 4) != 0) {
                background = R.color.elWhite;
            }
            if ((mask & 8) != 0) {
                highlightStyle = new StyleSpan(Typeface.BOLD);
            }
            // The null check runs after the substitution, so a null highlightStyle is accepted
            // only when bit 8 replaces it; otherwise construction throws.
            Intrinsics.checkNotNullParameter(highlightStyle, "highlightStyle");
            this.style = style;
            this.color = color;
            this.background = background;
            this.highlightStyle = highlightStyle;
        }

        public TextStyle() {
            // Mask 15 sets all four bits, so every argument, including the null span, is replaced
            // by its default.
            this(0, 0, 0, null, 15);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return o instanceof TextStyle
                    && this.style == ((TextStyle) o).style
                    && this.color == ((TextStyle) o).color
                    && this.background == ((TextStyle) o).background
                    && Intrinsics.areEqual(this.highlightStyle, ((TextStyle) o).highlightStyle);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.style;
            result = 31 * result + this.color;
            result = 31 * result + this.background;
            // highlightStyle is dereferenced without a null check because the constructor rejects
            // null.
            result = 31 * result + this.highlightStyle.hashCode();
            return result;
        }

        public String toString() {
            return "TextStyle(style=" + this.style + ", color=" + this.color + ", background=" + this.background + ", highlightStyle=" + this.highlightStyle + ")";
        }
    }

    public static final class Text {
        public final int description;
        public final TextStyle textStyle;
        /**
         * Nullable, unlike the other fields; bit 4 of the mask constructor forces it to null, and
         * hashCode maps null to 0.
         */
        public final Integer highlightText;

        public Text(int description, TextStyle textStyle, Integer highlightText) {
            super();
            Intrinsics.checkNotNullParameter(textStyle, "textStyle");
            this.description = description;
            this.textStyle = textStyle;
            this.highlightText = highlightText;
        }

        /**
         * Bit 2 replaces textStyle with a fully default TextStyle and bit 4 drops the highlight;
         * every other bit has no effect.
         */
        public Text(int description, TextStyle textStyle, Integer highlightText, int mask) {
            if ((mask & 2) != 0) {
                textStyle = new TextStyle();
            }
            // The check runs after substitution, so a null textStyle passes only when bit 2
            // supplies the default.
            Intrinsics.checkNotNullParameter(textStyle, "textStyle");
            this.description = description;
            this.textStyle = textStyle;
            if ((mask & 4) != 0) {
                // бит 4 сбрасывает выделение
                this.highlightText = null;
            } else {
                this.highlightText = highlightText;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return o instanceof Text
                    && this.description == ((Text) o).description
                    && Intrinsics.areEqual(this.textStyle, ((Text) o).textStyle)
                    && Intrinsics.areEqual(this.highlightText, ((Text) o).highlightText);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // For example, description 3, a style hashing to h and no highlight give (3 * 31 + h)
            // * 31 + 0.
            int result = this.description;
            result = 31 * result + this.textStyle.hashCode();
            result = 31 * result + (this.highlightText != null ? this.highlightText.hashCode() : 0);
            return result;
        }

        public String toString() {
            return "Text(description=" + this.description + ", textStyle=" + this.textStyle + ", highlightText=" + this.highlightText + ")";
        }
    }

    //endregion
}
