package app.compare.paging;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Spacing for vertical lists: every item gets the horizontal spacing on both sides and the vertical
 * spacing below it, the first item also above it. A horizontal list is spaced the same way turned
 * sideways: the vertical spacing after every item, the first item also before it, and the horizontal
 * spacing above and below each. Positions the exclude condition accepts get no spacing.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private Function1<? super Integer, Boolean> excludeCondition = position -> false;

    public SpacingItemDecoration(@NonNull Context context, @DimenRes int spacingResId) {
        this(context, spacingResId, spacingResId);
    }

    public SpacingItemDecoration(@NonNull Context context, @DimenRes int horizontalSpacingResId,
                                 @DimenRes int verticalSpacingResId) {
        this.horizontalSpacing = context.getResources().getDimensionPixelSize(horizontalSpacingResId);
        this.verticalSpacing = context.getResources().getDimensionPixelSize(verticalSpacingResId);
    }

    public Function1<? super Integer, Boolean> getExcludeCondition() {
        return excludeCondition;
    }

    public void setExcludeCondition(@NonNull Function1<? super Integer, Boolean> excludeCondition) {
        this.excludeCondition = excludeCondition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || excludeCondition.invoke(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position == 0 ? verticalSpacing : 0;
            outRect.right = verticalSpacing;
            outRect.top = horizontalSpacing;
            outRect.bottom = horizontalSpacing;
            return;
        }
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        outRect.top = position == 0 ? verticalSpacing : 0;
        outRect.bottom = verticalSpacing;
    }
}
