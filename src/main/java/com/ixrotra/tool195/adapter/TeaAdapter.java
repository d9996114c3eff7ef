/*
 * Shows one tea as a mixed list. The constructor flattens the entity into the title, the image
 * URL, seven more entity fields, and then the brew-method ArticleItems in order. getItemViewType
 * assigns one of five row types from each item's class and position, onCreateViewHolder inflates a
 * layout per type, and onBindViewHolder dispatches on the holder's class. Brew-method rows reuse
 * the text and image layouts, but they have their own holder classes and type numbers, so
 * RecyclerView pools them separately. The list is fixed once built.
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
import com.ixrotra.tool195.entitys.ArticleItem;
import com.ixrotra.tool195.entitys.TeaEntity;

import java.util.ArrayList;
import java.util.List;

public class TeaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_BREW_METHOD_TEXT = 3;
    private static final int TYPE_BREW_METHOD_IMAGE = 4;
    /**
     * Positions 0 and 1 hold the title and image URL, positions 2 to 8 hold the seven other
     * fields, and brew methods start at position 9; type lookup depends on this layout.
     */
    private List<Object> items ;
    private TeaEntity teaEntity;

    public TeaAdapter(TeaEntity teaEntity) {
        items = new ArrayList<>();
        this.teaEntity = teaEntity;
        items.add(teaEntity.getTitle());
        items.add(teaEntity.getImgUrl());
        items.add(teaEntity.getContent());
        items.add(teaEntity.getCategory());
        items.add(teaEntity.getPlace());
        items.add(teaEntity.getEffect());
        items.add(teaEntity.getStorageMeans());
        items.add(teaEntity.getAppropriateCrowd());
        items.add(teaEntity.getContraindicatedGroups());
        // Brew methods are appended one by one, so each becomes its own row.
        items.addAll(teaEntity.getBrewMethods());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * For a String, position picks the type: title at 0, image at 1, text anywhere later. An
     * ArticleItem of type 0 is brew text, and any other type is a brew image. For a tea with two
     * brew items, text then image, the types run 0, 1, then 2 seven times, then 3 and 4. Any other
     * value, a null field included, gives -1.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof String) {
            if (position == 0) {
                return TYPE_TITLE;
            } else if (position == 1) {
                return TYPE_IMAGE;
            } else {
                return TYPE_TEXT;
            }
        } else if (item instanceof ArticleItem) {
            ArticleItem itemData = (ArticleItem) item;
            if (itemData.getType() == 0) {
                return TYPE_BREW_METHOD_TEXT;
            } else {
                return TYPE_BREW_METHOD_IMAGE;
            }
        }
        return -1;
    }

    /**
     * Each cast matches the type getItemViewType chose for that position, so the holder class
     * alone tells what the item is. ImageViewHolder receives both the URL at position 1 and any
     * item typed -1; for an item that matches none of its checks, such as null, nothing is bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) item);
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind((String) item);
        }else if (holder instanceof BrewMethodTextViewHolder) {
            ((BrewMethodTextViewHolder) holder).bind(((ArticleItem)item).getCt());
        } else if (holder instanceof BrewMethodImageViewHolder) {
            ((BrewMethodImageViewHolder) holder).bind(((ArticleItem)item).getCt());
        } else if (holder instanceof ImageViewHolder) {
            if (item instanceof String) {
                ((ImageViewHolder) holder).bind((String) item);
            } else if (item instanceof TeaEntity) {
                ((ImageViewHolder) holder).bind(((TeaEntity)item).getImgUrl());
            } else if (item instanceof ArticleItem) {
                ((ImageViewHolder) holder).bind(((ArticleItem)item).getCt());
            }

        }

    }

    /**
     * Both text types share the text layout, and both image types share the image layout; type 1
     * and type -1 reach the final branch.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
        }
        else if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == TYPE_BREW_METHOD_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new BrewMethodTextViewHolder(view);
        }
        else if (viewType == TYPE_BREW_METHOD_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new BrewMethodImageViewHolder(view);}
        else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new ImageViewHolder(view);
        }
    }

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

        public void bind(String url) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }
    /**
     * Finds and binds its view the same way TextViewHolder does, but as a separate class so
     * brew-method rows go through their own bind branch.
     */
    static class BrewMethodTextViewHolder extends RecyclerView.ViewHolder {
        TextView brewMethodTextView;

        public BrewMethodTextViewHolder(@NonNull View brewMethodTextItemView) {
            super(brewMethodTextItemView);
            brewMethodTextView = brewMethodTextItemView.findViewById(R.id.text_view);
        }

        public void bind(String text) {
            brewMethodTextView.setText(text);
        }
    }

    /**
     * Loads the brew-method image URL, taken from the item's ct, into the cached view with Glide,
     * as ImageViewHolder does.
     */
    static class BrewMethodImageViewHolder extends RecyclerView.ViewHolder {
        ImageView brewMethodImageView;

        public BrewMethodImageViewHolder(@NonNull View brewMethodImageItemView) {
            super(brewMethodImageItemView);
            brewMethodImageView = brewMethodImageItemView.findViewById(R.id.img_view);
        }
        public void bind(String url) {
            Glide.with(brewMethodImageView.getContext()).load(url).into(brewMethodImageView);
        }
    }
}
