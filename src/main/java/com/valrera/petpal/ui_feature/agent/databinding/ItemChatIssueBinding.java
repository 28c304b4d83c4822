/*
 * Wraps the item_chat_issue layout, whose root is itself the TextView exposed as tvIssue, so
 * binding makes no child lookup.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;

public final class ItemChatIssueBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvIssue;

    private ItemChatIssueBinding(@NonNull TextView rootView, @NonNull TextView tvIssue) {
        this.rootView = rootView;
        this.tvIssue = tvIssue;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView after inflation so bind receives the TextView root and not
        // the parent.
        View root = inflater.inflate(R.layout.item_chat_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatIssueBinding bind(@NonNull View rootView) {
        // Although annotated NonNull, rootView is checked explicitly, and a null is reported under
        // the name rootView. There is no id lookup that could fail here.
        if (rootView == null) {
            EmptyIteratorThrower.throwNullPointerException("rootView");
            return null;
        }

        // tvIssue and rootView end up referring to the same TextView. The cast throws
        // ClassCastException if the layout root is not a TextView.
        TextView tvIssue = (TextView) rootView;

        return new ItemChatIssueBinding((TextView) rootView, tvIssue);
    }
}
