/*
 * Exposes the views of the fragment_syvi_dor_send_details layout under a LinearLayout root: a back
 * image, a tvPeriod label, a TextInputEditText amountInput, a SwitchCompat, a ProgressBar and a
 * MaterialButton. inflate builds the tree, and bind resolves the six children in field order,
 * stopping at the first absent one. All references are final and come from one tree, so each
 * inflation needs its own binding.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class SyviDorSendDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackButton;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final SwitchCompat formatSwitch;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialButton btnSend;

    /**
     * Parameter order matches the lookup order in bind. Nothing is validated, so any direct caller
     * must supply the views of this layout.
     */
    public SyviDorSendDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBackButton, @NonNull TextView tvPeriod, @NonNull TextInputEditText amountInput, @NonNull SwitchCompat formatSwitch, @NonNull ProgressBar progress, @NonNull MaterialButton btnSend) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.tvPeriod = tvPeriod;
        this.amountInput = amountInput;
        this.formatSwitch = formatSwitch;
        this.progress = progress;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyviDorSendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyviDorSendDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The class name and the layout resource differ; this inflates
        // fragment_syvi_dor_send_details. It is inflated unattached, with parent used for layout
        // params and required to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_syvi_dor_send_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyviDorSendDetailsBinding bind(@NonNull View rootView) {
        int id;
        // For example, if formatSwitch is missing, three lookups succeed, id holds
        // R.id.formatSwitch, and progress and btnSend are never searched.
        missingId: {
            id = R.id.ivBackButton;
            AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }
            id = R.id.amountInput;
            // Needs a TextInputEditText; a plain EditText under this id throws ClassCastException
            // instead of reaching the exception for a missing view.
            TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.formatSwitch;
            SwitchCompat formatSwitch = ViewBindings.findChildViewById(rootView, id);
            if (formatSwitch == null) {
                break missingId;
            }
            id = R.id.progress;
            // R.id.progress is also the id LayoutShimmerBinding uses. Lookups are scoped to this
            // root, so the two do not conflict.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.btnSend;
            MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new SyviDorSendDetailsBinding((LinearLayout) rootView, ivBackButton, tvPeriod, amountInput, formatSwitch, progress, btnSend);
        }
        // Turns the id that failed into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
