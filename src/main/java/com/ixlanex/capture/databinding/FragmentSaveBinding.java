/*
 * Gives typed access to the fragment_save layout, rooted at a LinearLayout. The layout holds two
 * TextInputEditText fields, two TextInputLayouts, an EpoxyRecyclerView, a save button and a
 * toolbar. inflate builds the hierarchy unattached, adds it to the parent only when asked, and
 * passes the root to bind. bind looks up the seven children by ID in a fixed order and either
 * returns a binding holding all of them or throws naming the first absent ID.
 */
package com.ixlanex.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixlanex.capture.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final TextInputEditText fileNameInput;

  @NonNull
  public final TextInputLayout fileNameInputLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and reaches it only after every lookup returned non-null.
   */
  private FragmentSaveBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputLayout descriptionInputLayout, @NonNull TextInputEditText fileNameInput,
      @NonNull TextInputLayout fileNameInputLayout, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.descriptionInput = descriptionInput;
    this.descriptionInputLayout = descriptionInputLayout;
    this.fileNameInput = fileNameInput;
    this.fileNameInputLayout = fileNameInputLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from LayoutInflater; the caller must
    // supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout parameters be built for the parent's
    // type before any add.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    // Each lookup sets id first. Example: if description_input and description_input_layout are
    // found but file_name_input is not, the break leaves id at R.id.file_name_input and the thrown
    // message names it.
    missingId: {
      id = R.id.description_input;
      // A view with this ID but a different class makes this assignment throw ClassCastException
      // instead of the missing-view error.
      TextInputEditText descriptionInput = rootView.findViewById(id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.description_input_layout;
      TextInputLayout descriptionInputLayout = rootView.findViewById(id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.file_name_input;
      TextInputEditText fileNameInput = rootView.findViewById(id);
      if (fileNameInput == null) {
        break missingId;
      }

      id = R.id.file_name_input_layout;
      TextInputLayout fileNameInputLayout = rootView.findViewById(id);
      if (fileNameInputLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than LinearLayout throws
      // ClassCastException here.
      return new FragmentSaveBinding((LinearLayout) rootView, descriptionInput,
          descriptionInputLayout, fileNameInput, fileNameInputLayout, recyclerView, saveButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
