/*
 * Builds one square ImageView for each drawable id in the backgrounds array handed in. The row
 * shows the images and reports a tapped item's position through BackgroundListener, which leaves
 * it to the listener to map that position back to a frame.
 */
package com.telrabex.lovephotoeditor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrabex.lovephotoeditor.util.ImageUtils;

/** The frames in a row; a tap hands the frame's position to the listener. */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    private final Context context;
    /**
     * The caller's array is stored as is, not copied; the item count and images follow its
     * contents.
     */
    private final int[] backgrounds;
    private final ImageUtils.BackgroundListener listener;

    public BackgroundAdapter(Context context, int[] backgrounds, ImageUtils.BackgroundListener listener) {
        this.context = context;
        this.backgrounds = backgrounds;
        this.listener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }

    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // 56 dp in pixels; at xhdpi this is 112 px, and the margins of size / 8 come to 14 px on
        // each side.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    public void onBindViewHolder(final Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(backgrounds[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The position is read when the tap happens rather than when the view was bound,
                // so it stays right after items move. RecyclerView gives NO_POSITION (-1) for a
                // holder that is no longer bound.
                listener.onBackgroundSelected(holder.getAdapterPosition());
            }
        });
    }

    public int getItemCount() {
        return backgrounds.length;
    }
}
