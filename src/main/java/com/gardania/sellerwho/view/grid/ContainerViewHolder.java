/*
 * Wraps one row view and sets text, colors, backgrounds, tags and click listeners on child views
 * found by id. Each setter silently does nothing when the id is not found in the row.
 */
package com.gardania.sellerwho.view.grid;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ContainerViewHolder {
    private final View mConvertView;

    public ContainerViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public void setText(int id, String value) {
        // findViewById searches the row's whole subtree on every call. The cast throws
        // ClassCastException if the id belongs to a view that is not a TextView.
        TextView textView = (TextView) mConvertView.findViewById(id);
        if (textView != null) {
            textView.setText(value);
        }
    }

    public void setText(int id, int valueId) {
        TextView textView = (TextView) mConvertView.findViewById(id);
        if (textView != null) {
            // valueId is a string resource id, which the TextView resolves itself.
            textView.setText(valueId);
        }
    }

    public void setTextColor(int id, int valueId) {
        TextView textView = (TextView) mConvertView.findViewById(id);
        if (textView != null) {
            // valueId is a color resource id, resolved to a color int through the view's own
            // context.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), valueId));
        }
    }

    public void setBackground(int id, int valueId) {
        View view = mConvertView.findViewById(id);
        if (view != null) {
            view.setBackgroundResource(valueId);
        }
    }

    public void setTag(int id, Object valueTag) {
        View view = mConvertView.findViewById(id);
        if (view != null) {
            view.setTag(valueTag);
        }
    }

    public void setOnClick(int id, View.OnClickListener listener) {
        View view = mConvertView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public TextView getTextViewById(int id) {
        // Unlike the setters, this returns null when no view has the id.
        return (TextView) mConvertView.findViewById(id);
    }
}
