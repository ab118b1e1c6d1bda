/*
 * Lets the user pick a work-order status on two linked wheels. The first wheel lists the primary
 * statuses passed in the arguments, and the second lists the extended values of whichever primary
 * is selected. onViewCreated reads the status list and the current WoStatus, works out the
 * starting positions, and refills the second wheel through updateSecondWheel whenever the first
 * wheel changes or stops scrolling. startSecondPosition carries the starting extended index into
 * the first refill only. Done turns the two wheel positions back into a WoStatus and returns it to
 * the host activity as a RESULT_OK intent; Cancel and Close go through onCancel.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.adapters.ExtendedWheelArrayAdapter;
import com.dalnotec.presentation.adapters.PrimaryWheelArrayAdapter;
import com.dalnotec.presentation.ui.custom.wheel.OnWheelScrollListener;
import com.dalnotec.presentation.ui.custom.wheel.WheelView;
import com.dalnotec.scsdk.domain.models.status.Status;
import com.dalnotec.scsdk.domain.models.status.WoStatus;

import java.util.ArrayList;
import java.util.List;

public class EditorStatusWheelFragment extends BaseEditorFragment {
    private WheelView firstWheelView;
    private WheelView secondWheelView;
    /**
     * Primary statuses from the arguments. They are never null after onViewCreated, and their
     * indices match first-wheel positions because the adapter is built from this same list.
     */
    private List<Status> statuses;
    private PrimaryWheelArrayAdapter primaryWheelArrayAdapter;
    /**
     * Extended index to select on the next refill of the second wheel, or -1 for none. After it is
     * first used it is set to 0, so later refills start at the top.
     */
    private int startSecondPosition;
    /**
     * Read by the first wheel's changing listener. Both scroll callbacks set it to false, so every
     * change of the first wheel refills the second wheel at once.
     */
    private boolean scrolling = false;

    public EditorStatusWheelFragment() {
    }

    public static EditorStatusWheelFragment newInstance(Bundle args) {
        EditorStatusWheelFragment fragment = new EditorStatusWheelFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SCApplication.component.inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_editor_status, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView label = view.findViewById(R.id.text_modal);
        if (label != null) {
            label.setText(getString(R.string.Status).toUpperCase());
        }

        TextView textView = view.findViewById(R.id.close);
        if(textView != null) {
            textView.setOnClickListener(this::onClick);
        }

        // A missing list becomes an empty one, so the later isEmpty check and the stream lookup do
        // not throw.
        statuses = getArguments().getParcelableArrayList("OBJECT_FOR_EDITABLE_EXT");
        if (statuses == null) {
            statuses = new ArrayList<>();
        }
        WoStatus woStatus = getArguments().getParcelable("WHEEL_CURRENT_OBJECT_EXT");
        // Worked case: statuses [Open, Closed] and a current primary "closed" with extended
        // "Done". The case-insensitive match finds Closed, so position is 1, and
        // startSecondPosition becomes the index of "Done" in Closed's extended list (-1 if it is
        // absent). With no current WoStatus, position stays -1.
        int position = -1;
        startSecondPosition = -1;
        if (woStatus != null) {
            // The name match ignores case, and the first match wins.
            Status currStatus = Stream.of(statuses)
                    .filter(value -> value.getName().equalsIgnoreCase(woStatus.getPrimary()))
                    .findFirst()
                    .orElse(null);
            if (currStatus == null) {
                position = -1;
            } else {
                position = statuses.indexOf(currStatus);
            }
            if (currStatus != null && position != -1) {
                startSecondPosition = currStatus.getExtendedList().indexOf(woStatus.getExtended());
            } else {
                // An unknown primary falls back to the first status, and no extended index is
                // carried over.
                position = 0;
            }
        }
        firstWheelView = view.findViewById(R.id.first_list);
        firstWheelView.setVisibleItems(3);
        secondWheelView = view.findViewById(R.id.second_list);
        secondWheelView.setVisibleItems(3);

        firstWheelView.setDrawShadows(false);
        secondWheelView.setDrawShadows(false);

        primaryWheelArrayAdapter = new PrimaryWheelArrayAdapter(getActivity(), statuses);
        firstWheelView.setViewAdapter(primaryWheelArrayAdapter);
        // Position is -1 only when no current WoStatus was passed; the wheel then keeps its
        // default item.
        if (position != -1) {
            firstWheelView.setCurrentItem(position);
        }

        // Each new first-wheel position rebuilds the second wheel from that status's extended
        // list.
        firstWheelView.addChangingListener((wheel, oldValue, newValue) -> {
            if (!scrolling) {
                updateSecondWheel(secondWheelView, statuses.get(newValue));
            }
        });

        firstWheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                scrolling = false;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Refills from the item the wheel settled on, so the second wheel matches the
                // final primary.
                scrolling = false;
                updateSecondWheel(secondWheelView, statuses.get(firstWheelView.getCurrentItem()));
            }
        });
        // Initial fill of the second wheel. It is skipped on an empty list, where get would throw,
        // and when no current status was given.
        if (position != -1 && !statuses.isEmpty()) {
            updateSecondWheel(secondWheelView, statuses.get(position));
        }

        view.findViewById(R.id.btn_done).setOnClickListener(this::onClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onClick);

    }

    /**
     * Swaps in a new adapter on every call. If startSecondPosition is 2, the first refill selects
     * item 2 and then stores 0. Later refills, and a not-found value of -1, select item 0.
     */
    private void updateSecondWheel(WheelView wheelView, Status status) {
        wheelView.setViewAdapter(new ExtendedWheelArrayAdapter(getActivity(), status.getExtendedList()));
        if (startSecondPosition != -1) {
            wheelView.setCurrentItem(startSecondPosition);
            startSecondPosition = 0;
        } else {
            wheelView.setCurrentItem(0);
        }
    }

    /**
     * Shared handler for the Done, Cancel and Close views, chosen by view id.
     */
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.btn_done:
                int posFirst = firstWheelView.getCurrentItem();
                int posSecond = secondWheelView.getCurrentItem();
                // The primary is read from the adapter at the first wheel's position; the extended
                // value comes from the second wheel's index into that primary's list.
                Status primary = primaryWheelArrayAdapter.getItemByPosition(posFirst);
                // Does nothing if the second wheel's index is outside the extended list, for
                // example when that list is empty.
                if (posSecond < 0 || posSecond >= primary.getExtendedList().size()) {
                    break;
                }
                String extended = primary.getExtendedList().get(posSecond);
                WoStatus woStatus = new WoStatus();
                woStatus.setPrimary(primary.getName());
                woStatus.setExtended(extended);
                Intent intent = new Intent();
                // The type key tells the caller how to read the OBJECT_FOR_EDITABLE_EXT extra.
                intent.putExtra("TYPE_EDITABLE_EXT", "STATUS_TYPE_EDITABLE");
                intent.putExtra("OBJECT_FOR_EDITABLE_EXT", woStatus);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.btn_cancel:
            case R.id.close:
                onCancel();
                break;
        }
    }
}
