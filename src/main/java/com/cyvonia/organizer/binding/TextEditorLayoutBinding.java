/*
 * Base binding type for the rich editor screen that only holds references to views found in the
 * inflated layout. A generated subclass resolves each view from its slot and calls the constructor
 * once, passing the binding component, root view and observed-field count up to ViewDataBinding.
 * Nothing here reads or writes the views afterwards, so screens wire their own listeners to the
 * buttons and the editor through these fields.
 */
package com.cyvonia.organizer.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Abstract holder for the rich editor screen's views. Each toolbar button, the editor, the app bar
 * and the toolbar are public final fields fixed at construction.
 */
public abstract class TextEditorLayoutBinding extends ViewDataBinding {
  public final ImageButton actionBold;

  public final ImageButton actionInsertBullets;

  public final ImageButton actionInsertLink;

  public final ImageButton actionInsertNumbers;

  public final ImageButton actionItalic;

  public final ImageButton actionRedo;

  public final ImageButton actionStrikethrough;

  public final ImageButton actionUndo;

  public final AppBarLayout appBar;

  public final RichEditor editor;

  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. Eight adjacent
   * arguments share the ImageButton type, so a swapped pair still compiles.
   */
  protected TextEditorLayoutBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, ImageButton actionBold,
      ImageButton actionInsertBullets, ImageButton actionInsertLink,
      ImageButton actionInsertNumbers, ImageButton actionItalic,
      ImageButton actionRedo, ImageButton actionStrikethrough,
      ImageButton actionUndo, AppBarLayout appBar, RichEditor editor,
      Toolbar toolbar) {
    // The base class must be set up before the fields are assigned; _localFieldCount sets how many
    // observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBold = actionBold;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertLink = actionInsertLink;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionUndo = actionUndo;
    this.appBar = appBar;
    this.editor = editor;
    this.toolbar = toolbar;
  }
}
