/*
 * Binds bottomsheet_preview_links_v2: the next and finish buttons call nextPage and finishPreview
 * of the PreviewEvents variable.
 */
package com.fenlebex.paymentlinks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.BR;
import com.fenlebex.paymentlinks.R;

/**
 * Owns one cached click listener per button, created on the first bind with a non-null
 * PreviewEvents and reused afterwards; dirty-flag bits decide when executeBindings reapplies them.
 */
public class BottomsheetPreviewLinksV2BindingImpl extends BottomsheetPreviewLinksV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without bindings are looked up by id here, into slots 3 to 7. Slots 0 to
        // 2 hold the root and the two buttons, and mapBindings fills those from their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerPreviewLinks2, 3);
        sViewsWithIds.put(R.id.imgvPreview1, 4);
        sViewsWithIds.put(R.id.imgvPreview2, 5);
        sViewsWithIds.put(R.id.imgvPreview3, 6);
        sViewsWithIds.put(R.id.imgvPreview4, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventsNextPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventsFinishPreviewAndroidViewViewOnClickListener;

    public BottomsheetPreviewLinksV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, covering indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomsheetPreviewLinksV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered for this layout, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings has already read, so these
        // views end up with no tag.
        this.mboundView0.setTag(null);
        this.btnNextPage.setTag(null);
        this.btnFinishPreview.setTag(null);
        // Ties this binding to the root view, so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. That pass gives the buttons their
        // listeners, or null ones while events is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the catch-all flag, and the only mask in
                // executeBindings (0x3) includes it, so any bit it overwrites is redone anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.events is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.events == variableId) {
            setEvents((com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 is the events flag; requestRebind then schedules executeBindings, which
            // picks up the new listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during binding leaves
            // its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents events = mEvents;
        android.view.View.OnClickListener eventsNextPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventsFinishPreviewAndroidViewViewOnClickListener = null;

        // 0x3 covers the events flag and the catch-all flag. With events null, both listeners stay
        // null, and the setOnClickListener calls below clear any earlier click handling.
        if ((dirtyFlags & 0x3L) != 0) {
                if (events != null) {
                    // Reuses the cached listener if one exists. setValue hands back the same
                    // object, now pointed at the current events.
                    eventsNextPageAndroidViewViewOnClickListener = (((mEventsNextPageAndroidViewViewOnClickListener == null) ? (mEventsNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventsNextPageAndroidViewViewOnClickListener).setValue(events));
                    eventsFinishPreviewAndroidViewViewOnClickListener = (((mEventsFinishPreviewAndroidViewViewOnClickListener == null) ? (mEventsFinishPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventsFinishPreviewAndroidViewViewOnClickListener).setValue(events));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNextPage.setOnClickListener(eventsNextPageAndroidViewViewOnClickListener);
            this.btnFinishPreview.setOnClickListener(eventsFinishPreviewAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents value;
        public OnClickListenerImpl setValue(com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed by executeBindings, because
            // setValue only returns the object for a non-null value.
            this.value.nextPage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the click and its view to
     * finishPreview.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents value;
        public OnClickListenerImpl1 setValue(com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finishPreview(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
