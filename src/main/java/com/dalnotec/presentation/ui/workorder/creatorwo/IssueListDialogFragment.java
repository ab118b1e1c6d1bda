/*
 * Shows a full-window translucent list of selectable issue entries, taken from the arguments under
 * CONTENT_LIST_EXT, with a title from TITLE_EXT and an optional preselected entry from ISSUE_EXT.
 * Picking an entry sends it to the target fragment's onActivityResult under ISSUE_EXT with
 * RESULT_OK, then pops the back stack. The isAnim flag, set by the enter and exit animation
 * listener, blocks picks and back presses while the dialog moves. The root background is
 * transparent during animation and gray once it settles.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.custom.IssueSelectorView;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.SimpleFilterableParcelableCheckable;
import com.dalnotec.scui.adapters.SCUISimpleSelectListAdapter;
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration;
import com.dalnotec.scui.ui.base.OnBackPressed;

import java.util.ArrayList;

import javax.inject.Inject;

public class IssueListDialogFragment extends DialogFragment implements OnBackPressed {
    @Inject
    UserInfoRepo userInfoRepo;

    private View root;
    /**
     * True from onAnimationStart to onAnimationEnd. While it is set, item taps and back presses
     * are ignored, so a choice can't be sent during the enter or exit animation.
     */
    private boolean isAnim = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
        // The no-frame style with a translucent theme lets the layout fill the window and draw its
        // own background.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issue_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view.findViewById(com.dalnotec.scui.R.id.root);
        IssueSelectorView selectorView = view.findViewById(R.id.selector_view);
        // Tapping the chevron or the header acts as back and closes the list without sending a
        // result.
        selectorView.setOnChevronClickListener(view1 -> onBackPressed());
        selectorView.setOnClickListener(view1 -> onBackPressed());
        // Arguments must be set, since they are read here without a null check.
        selectorView.setTitle(getArguments().getString("TITLE_EXT"));

        ArrayList<SimpleFilterableParcelableCheckable> list = getArguments().getParcelableArrayList("CONTENT_LIST_EXT");
        // Without CONTENT_LIST_EXT, no adapter is attached and the list stays empty.
        if (list != null) {
            // The callback forwards each tap to onItemClick and returns null to fit its return
            // type.
            SCUISimpleSelectListAdapter adapter = new SCUISimpleSelectListAdapter<>(list, checkable -> {
                onItemClick(checkable);
                return null;
            }, userInfoRepo.get());
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new SCUIDividerItemDecoration(getActivity(), R.color.scui_color_gray_light, 1, 0, 0));
            recyclerView.setAdapter(adapter);

            SimpleFilterableParcelableCheckable selectedItem = getArguments().getParcelable("ISSUE_EXT");
            if (selectedItem != null) {
                // indexOf relies on equals, so the ISSUE_EXT entry must equal an item in the list;
                // if none matches, nothing is highlighted or scrolled to.
                int position = list.indexOf(selectedItem);
                if (position != -1) {
                    adapter.setSelectedPosition(position);
                    recyclerView.scrollToPosition(position);
                }
            }
        }
    }

    public void onItemClick(SimpleFilterableParcelableCheckable item) {
        if (!isAnim) {
            Intent intent = new Intent();
            intent.putExtra("ISSUE_EXT", item);
            // The result goes straight to the target fragment with its request code, so a target
            // fragment must be set before this dialog is shown.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            leaveFragment();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        try {
            // loadAnimation throws when nextAnim names no animation, such as 0. The catch then
            // returns null, which means no custom animation, and isAnim stays false.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnim = true;
                    // The background is cleared while moving, so the gray backdrop does not slide
                    // with the content.
                    root.setBackgroundResource(android.R.color.transparent);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The gray backdrop returns once the animation has settled.
                    root.setBackgroundResource(R.color.transparent_gray);
                    isAnim = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            return animation;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        if (!isAnim) {
            leaveFragment();
        }
    }

    private void leaveFragment() {
        // Clears the backdrop before the exit begins.
        root.setBackgroundResource(android.R.color.transparent);
        try {
            // popBackStack throws IllegalStateException once the state has been saved. The
            // exception is only printed, so in that case the dialog stays open.
            getFragmentManager().popBackStack();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
