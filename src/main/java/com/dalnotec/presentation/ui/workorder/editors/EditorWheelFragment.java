/*
 * Shows one wheel for choosing an item from an argument list that may hold priorities, categories,
 * providers, weather types or plain strings. The first element's type picks the header title and
 * how the current value, passed by name, is located to set the starting position. For providers,
 * when the user's features enable do-not-dispatch, Done is enabled only while the selected
 * provider is not marked do-not-dispatch. Done returns the selected element itself to the host
 * activity as a RESULT_OK intent; Cancel and Close call onCancel.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.adapters.EditorWheelsAdapter;
import com.dalnotec.presentation.ui.custom.wheel.WheelView;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.Category;
import com.dalnotec.scsdk.domain.models.Priority;
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.SimpleFilterableParcelableCheckable;
import com.dalnotec.weather.database.entity.WeatherType;

import java.util.List;

import javax.inject.Inject;

public class EditorWheelFragment extends BaseEditorFragment {
    private TextView titleView;
    /**
     * Name of the currently chosen value; it may be null.
     */
    private String object;
    /**
     * Wheel positions index straight into this list, because the adapter is built from it.
     */
    private List<Object> objects;

    private WheelView wheelView;
    private Button btnDone;

    @Inject
    UserInfoRepo userInfo;

    public EditorWheelFragment() {
    }

    public static EditorWheelFragment newInstance(Bundle args) {
        EditorWheelFragment fragment = new EditorWheelFragment();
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
        return inflater.inflate(R.layout.editor_wheel_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.text_modal);
        btnDone = view.findViewById(R.id.btn_done);
        TextView textView = view.findViewById(R.id.close);
        if (textView != null) {
            textView.setOnClickListener(getOnClickListener());
        }
        // The cast through List<?> lets a list of any parcelable type be held as a List<Object>.
        objects = (List<Object>) (List<?>) getArguments().getParcelableArrayList("OBJECT_FOR_EDITABLE_EXT");
        object = getArguments().getString("WHEEL_CURRENT_OBJECT_EXT");
        view.findViewById(R.id.btn_done).setOnClickListener(getOnClickListener());
        view.findViewById(R.id.btn_cancel).setOnClickListener(getOnClickListener());
        wheelView = view.findViewById(R.id.editor_wheel);
        wheelView.setVisibleItems(3);
        wheelView.setDrawShadows(false);
        loadExistData();
    }

    /**
     * Binds the adapter, then derives the title and start position from the first element's type.
     * For Priority, Category and Provider the lookup goes through
     * SimpleFilterableParcelableCheckable.findByName, and for WeatherType through
     * WeatherType.findByName, which is called only when a name was given. Any -1 result falls back
     * to item 0.
     */
    private void loadExistData() {
        EditorWheelsAdapter adapter = new EditorWheelsAdapter(getActivity(), objects, userInfo.get());
        wheelView.setViewAdapter(adapter);
        int position = -1;
        // With an empty list no title is set and the wheel starts at item 0.
        if (objects.size() != 0) {
            Object oItem = objects.get(0);
            String title = "";
            if (oItem != null) {
                if (oItem instanceof Priority) {
                    title = getString(R.string.Priority);
                    position = SimpleFilterableParcelableCheckable.findByName(objects, object);
                } else if (oItem instanceof Category) {
                    title = getString(R.string.Category);
                    position = SimpleFilterableParcelableCheckable.findByName(objects, object);
                } else if (oItem instanceof Provider) {
                    title = getString(R.string.Provider);
                    position = SimpleFilterableParcelableCheckable.findByName(objects, object);
                } else if (oItem instanceof WeatherType) {
                    title = getString(R.string.weather_type);
                    if (object != null) {
                        position = WeatherType.findByName(objects, object);
                    }
                } else if (oItem instanceof String) {
                    // Plain strings match exactly, case included. For example, ["A", "B"] with "B"
                    // gives 1, while a null or empty name keeps -1 and so item 0.
                    if (object != null && !object.isEmpty()) position = objects.indexOf(object);
                }
            }
            if (titleView != null) {
                titleView.setText(title.toUpperCase());
            }
        }
        if (position != -1) {
            wheelView.setCurrentItem(position);
        } else {
            wheelView.setCurrentItem(0);
        }

        // Only the first element's type is checked. Done is set once for the starting item, and
        // the listener then keeps it in step with every move.
        if (!objects.isEmpty() && objects.get(0) instanceof Provider && userInfo.get().getFeatures().isDoNotDispatch()) {
            setDoneButtonEnabled();

            wheelView.addChangingListener((wheel, oldValue, newValue) -> setDoneButtonEnabled());
        }
    }

    /**
     * Reached only when the list holds providers; the selected element is cast to Provider.
     */
    private void setDoneButtonEnabled() {
        final Provider provider = (Provider) objects.get(wheelView.getCurrentItem());
        btnDone.setEnabled(!provider.getDoNotDispatch());
    }

    private View.OnClickListener getOnClickListener() {
        return view -> {
            int id = view.getId();

            switch (id) {
                case R.id.btn_done:
                    Intent intent = new Intent();
                    // The element at the wheel position is sent as-is. Each branch casts so that
                    // putExtra picks the Parcelable or String overload, and any other type gets
                    // only the type extra.
                    Object oItem = objects.get(wheelView.getCurrentItem());
                    if (oItem instanceof Priority) {
                        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (Priority) oItem);
                    } else if (oItem instanceof Category) {
                        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (Category) oItem);
                    } else if (oItem instanceof Provider) {
                        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (Provider) oItem);
                    } else if (oItem instanceof WeatherType) {
                        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (WeatherType) oItem);
                    } else if (oItem instanceof String) {
                        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", (String) oItem);
                    }
                    intent.putExtra("TYPE_EDITABLE_EXT", "WHEEL_TYPE_EDITABLE");
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    break;
                case R.id.btn_cancel:
                case R.id.close:
                    onCancel();
                    break;
            }
        };
    }
}
