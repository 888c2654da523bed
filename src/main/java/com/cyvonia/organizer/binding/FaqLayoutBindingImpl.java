/*
 * Binds one FAQ into a card, putting its question and answer into two text views and tinting the
 * question layout when the faq is selected. The setters and the observed selection flag each set a
 * dirty bit under the lock and request a rebind. executeBindings copies and clears those bits,
 * then uses mask 0xf for the selection colour and mask 0xc for the text. The ObservableBoolean
 * that FaqSelection returns for the current faq is registered as local field 0, so toggling it
 * later recolours the card without rebinding the text.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.feature.faq.list.FaqSelection;
import com.cyvonia.organizer.ui.binding.BindingAdapters;

/**
 * Seven slots: 0 to 3 come from tagged views (the card, question layout, question text and answer
 * text), and 4 to 6 from the ids registered below.
 */
public class FaqLayoutBindingImpl extends FaqLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 4 to 6 of the seven-slot array; tagged views fill slots 0
        // to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_layout, 4);
        sViewsWithIds.put(R.id.add_icon, 5);
        sViewsWithIds.put(R.id.answer_Layout, 6);
    }

    private final LinearLayout questionLayout;
    private final TextView questionText;
    private final TextView answerText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public FaqLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count of 7 must match the largest slot index, 6, plus one, or the slot lookups below
        // would fall outside the array.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private FaqLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field, which holds the selection observable. The inherited footerLayout
        // receives slot 4, the view with id question_layout, while the private questionLayout
        // holds slot 1.
        super(_bindingComponent, _root, 1
                , (android.widget.ImageView) _bindings[5]
                , (LinearLayout) _bindings[6]
                , (CardView) _bindings[0]
                , (LinearLayout) _bindings[4]
        );
        // The tags only served mapBindings; they are cleared once each view is held in a field.
        this.cardView.setTag(null);
        this.questionLayout = (LinearLayout) _bindings[1];
        this.questionLayout.setTag(null);
        this.questionText = (TextView) _bindings[2];
        this.questionText.setTag(null);
        this.answerText = (TextView) _bindings[3];
        this.answerText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidateAll bit (0x8) is set, but both masks in executeBindings include
            // it, so every expression is recomputed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is always the ObservableBoolean registered in executeBindings.
                return onChangeLiked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiked(ObservableBoolean Liked, int fieldId) {
        // Field id 0 is a change to the observable as a whole; other property ids on it are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 falls inside mask 0xf but not 0xc. Example: toggling the selection leaves
                // the flags at 0x1, so only the background colour is recomputed and both texts are
                // left unchanged.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFaq(Faq faq) {
        this.faq = faq;
        synchronized (this) {
            // Bit 0x4 marks faq dirty; both the text bindings and the selection lookup depend on
            // it.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.faq);
        super.requestRebind();
    }

    @Override
    public void setCopyright(FaqSelection copyright) {
        this.copyright = copyright;
        synchronized (this) {
            // Bit 2 falls inside mask 0xf only, so a new FaqSelection recolours the card but does
            // not reset the text.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so changes arriving during the pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean LikedBooleanTrueFalse = false;
        int LikedViewDataBindingCOLOR_bluepopBLUE_200BLUE_200 = 0;
        java.lang.String questionTextString = null;
        ObservableBoolean faqLiked = null;
        java.lang.String answerTextString = null;
        FaqSelection copyright = this.copyright;
        Faq faq = this.faq;

        // The selection branch runs when any of bits 0x1, 0x2, 0x4 or 0x8 is set, since a change
        // to the faq, the selection source, the observable or a full invalidation can each change
        // the colour.
        if ((dirtyFlags & 0xfL) != 0) {


            if (copyright != null) {
                // read copyright.getSelected(faq)
                faqLiked = copyright.getSelected(faq);
            }
            // Registering as local field 0 routes later changes of the observable to onFieldChange
            // case 0; a null value drops any earlier registration.
            updateRegistration(0, faqLiked);


            if (faqLiked != null) {
                // read copyright.getSelected(faq).get()
                LikedBooleanTrueFalse = faqLiked.get();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (LikedBooleanTrueFalse) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // When not selected, the color stays 0 and that 0 is still passed to
            // bindBackgroundColor.
            if (LikedBooleanTrueFalse) {
                // read getColorFromResource(questionLayout, R.color.blue_200)
                LikedViewDataBindingCOLOR_bluepopBLUE_200BLUE_200 = ViewDataBinding.getColorFromResource(questionLayout, R.color.blue_200);
            }
        }
        // Text depends only on faq and a full invalidation (mask 0xc); a null faq sets both texts
        // to null.
        if ((dirtyFlags & 0xcL) != 0) {


            if (faq != null) {
                // read faq.getQuestion()
                questionTextString = faq.getQuestion();
                // read faq.getAnswer()
                answerTextString = faq.getAnswer();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // This runs on every pass that touched the selection mask, so a deselected card is
            // also reset, with a colour of 0.
            BindingAdapters.bindBackgroundColor(this.questionLayout, LikedViewDataBindingCOLOR_bluepopBLUE_200BLUE_200);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, answerTextString);
        }
    }

    /* flag mapping
        flag 0 (0x1L): copyright.getSelected(faq)
        flag 1 (0x2L): copyright
        flag 2 (0x4L): faq
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): copyright.getSelected(faq).get() == false
        flag 5 (0x20L): copyright.getSelected(faq).get() == true
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.faq == variableId) {
            setFaq((com.cyvonia.organizer.data.faq.Faq) variable);
        } else if (com.cyvonia.organizer.BR.copyright == variableId) {
            setCopyright((com.cyvonia.organizer.feature.faq.list.FaqSelection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
