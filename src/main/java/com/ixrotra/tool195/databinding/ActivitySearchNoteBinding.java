/*
 * Search screen binding: binds the included title bar, caches the search field, result list and
 * warning text, and sends clicks of the search icon, together with the title bar's back button, to
 * the shared listener.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;

public class ActivitySearchNoteBinding extends PlainBinding {
    public final LayoutTitleBarBinding include3;
    public final EditText etSearch;
    public final RecyclerView recyclerSearchIdiom;
    public final TextView tvWarn;

    protected ActivitySearchNoteBinding(DataBindingComponent component, View root) {
        // iv_search has no field; it can be reached only through the click listener.
        super(component, root, R.id.iv_search);
        include3 = title(R.id.include3);
        etSearch = root.findViewById(R.id.et_search);
        recyclerSearchIdiom = root.findViewById(R.id.recycler_search_idiom);
        tvWarn = root.findViewById(R.id.tv_warn);
    }
}
