/*
 * Shows one article as a vertical list of mixed rows. The constructor flattens the entity into
 * items in this order: title, header image URL, then each content ArticleItem. getItemViewType
 * maps each item to one of three row types, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder picks the bind call from the holder's class. The list is built once and never
 * changed, so positions stay fixed.
 */
package com.ixrotra.tool195.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gycy.cxsj.R;
import com.ixrotra.tool195.entitys.ArticleEntity;
import com.ixrotra.tool195.entitys.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;

    /**
     * Holds the title and image URL at positions 0 and 1 and ArticleItem entries after them;
     * getItemViewType relies on this order.
     */
    private List<Object> items;

    public ArticleAdapter(ArticleEntity articleEntity) {
        items = new ArrayList<>();
        items.add(articleEntity.getTitle());
        items.add(articleEntity.getImgUrl());
        items.addAll(articleEntity.getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Position decides which String is the title. ArticleItem type 0 is text, and any other type
     * is an image whose ct holds the URL. For content [text, image] the types run 0, 2, 1, 2. Any
     * other object, null included, gives -1.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof String) {
            if (position == 0) {
                return TYPE_TITLE;
            } else {
                return TYPE_IMAGE;
            }
        } else if (item instanceof ArticleItem) {
            ArticleItem itemData = (ArticleItem) item;
            if (itemData.getType() == 0) {
                return TYPE_TEXT;
            } else {
                return TYPE_IMAGE;
            }
        }
        return -1;
    }

    /**
     * Each cast follows the type that getItemViewType chose, so a text holder always gets an
     * ArticleItem. The image holder serves both the header URL String and image ArticleItems,
     * hence its instanceof checks.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) item);
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(((ArticleItem) item).getCt());
        } else if (holder instanceof ImageViewHolder) {
            if (item instanceof String) {
                ((ImageViewHolder) holder).bind((String) item);
            } else if (item instanceof ArticleItem) {
                ((ImageViewHolder) holder).bind(((ArticleItem) item).getCt());
            }

        }
    }

    /**
     * Every type other than title and text, -1 included, gets the image layout and holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new ImageViewHolder(view);
        }
    }

    /**
     * Each holder finds its view once in the constructor and reuses it on every bind.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }

        public void bind(String text) {
            textView.setText(text);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_view);
        }

        /**
         * A new Glide load on this view replaces any earlier request for it, so a recycled row
         * does not receive the previous item's image.
         */
        public void bind(String url) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
