/*
 * Describes an FAQ card with its icon, answer and footer layouts, along with the two inputs the
 * implementation binds: the faq and a FaqSelection. The implementation uses the FaqSelection to
 * work out whether the faq is selected and colours the card from that result. Both fields stay
 * null until their setters are called.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.feature.faq.list.FaqSelection;
import com.cyvonia.organizer.data.faq.Faq;

/**
 * Base binding for an FAQ layout. It holds the four views passed in from the subclass and the two
 * variables that its concrete subclass binds.
 */
public abstract class FaqLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addIcon;
  @NonNull
  public final LinearLayout answerLayout;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayout footerLayout;
  protected Faq faq;
  /**
   * This is passed the faq by the implementation to get that faq's selection state; while it is
   * null, the faq is treated as not selected.
   */
  protected FaqSelection copyright;

  /**
   * The views are stored as they are given; which slot feeds which field is decided by the
   * subclass constructor.
   */
  protected FaqLayoutBinding(Object bindingComponent, View root_, int localFieldCount
      , ImageView addIcon, LinearLayout answerLayout,
      CardView cardView, LinearLayout footerLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.addIcon = addIcon;
    this.answerLayout = answerLayout;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
  }

  /**
   * Implementations store the FAQ. A null value is accepted.
   */
  public abstract void setFaq(@Nullable Faq faq);

  /**
   * Implementations store the FaqSelection and mark it dirty; a null value is accepted and causes
   * the faq to be treated as not selected.
   */
  public abstract void setCopyright(@Nullable FaqSelection copyright);
}
