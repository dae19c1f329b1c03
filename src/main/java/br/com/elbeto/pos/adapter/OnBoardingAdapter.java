/*
 * Feeds onboarding pages to a paging view, turning each OnBoardingItem into one inflated
 * item_onboard page with a title, a description and an image. onCreateViewHolder inflates the
 * layout, and the ViewHolder looks up its three views once. onBindViewHolder then hands the item
 * at the position to ViewHolder.setData, which copies the item's fields into those views.
 */
package br.com.elbeto.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.elbeto.pos.R;
import br.com.elbeto.pos.model.OnBoardingItem;

import java.util.List;

/**
 * One item_onboard page per item for the welcome ViewPager2.
 */
public class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.ViewHolder> {

    private final List<OnBoardingItem> onBoardingItems;

    public OnBoardingAdapter(List<OnBoardingItem> onBoardingItems) {
        // The list is kept by reference, and getItemCount reads its size on each call, so a later
        // change to it shows only after the RecyclerView is notified.
        this.onBoardingItems = onBoardingItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboard, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(onBoardingItems.get(position));
    }

    @Override
    public int getItemCount() {
        return onBoardingItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView description;
        private final ImageView image;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.title = view.findViewById(R.id.onboard_title);
            this.description = view.findViewById(R.id.onboard_description);
            this.image = view.findViewById(R.id.onboard_image);
        }

        public void setData(OnBoardingItem item) {
            title.setText(item.getTitle());
            description.setText(item.getDescription());
            // getImage is passed as a drawable resource id, so it must name a resource packaged
            // with the app.
            image.setImageResource(item.getImage());
        }
    }
}
