package br.com.elbeto.pos.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Centres the items of a horizontal list that spans the screen width: when all items fit, the
 * first one is shifted right by half the free space. Assumes items of equal width.
 */
public class CenterItemDecoration extends RecyclerView.ItemDecoration {

    private final int screenWidth;

    public CenterItemDecoration(Context context) {
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            return;
        }

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int itemsWidth = view.getMeasuredWidth() * state.getItemCount();

        outRect.left = Math.max(0, (screenWidth - itemsWidth) / 2);
    }
}
