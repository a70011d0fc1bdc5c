package com.lanlato.phonecallerid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.databinding.ActivityAppLockerBindingImpl;
import com.lanlato.phonecallerid.databinding.ActivityCallHistoryBindingImpl;
import com.lanlato.phonecallerid.databinding.ActivityHomeBindingImpl;
import com.lanlato.phonecallerid.databinding.ContactLayoutBindingImpl;
import com.lanlato.phonecallerid.databinding.FragmentLoginBindingImpl;
import com.lanlato.phonecallerid.databinding.FragmentLookupBindingImpl;
import com.lanlato.phonecallerid.databinding.FragmentOtpBindingImpl;
import com.lanlato.phonecallerid.databinding.ItemHeaderTitleBindingImpl;
import com.lanlato.phonecallerid.databinding.ItemHeaderTitleCallHistoryBindingImpl;
import com.lanlato.phonecallerid.databinding.ListRowBindingImpl;
import com.lanlato.phonecallerid.databinding.ListRowCallHistoryBindingImpl;
import com.lanlato.phonecallerid.databinding.ListRowRecentCallBindingImpl;
import com.lanlato.phonecallerid.databinding.SettingsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root view tags to binding classes for this package's thirteen
 * layouts. Adding a layout means a new LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * switch case and an InnerLayoutIdLookup entry, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYAPPLOCKER = 1;
    private static final int LAYOUT_ACTIVITYCALLHISTORY = 2;
    private static final int LAYOUT_ACTIVITYHOME = 3;
    private static final int LAYOUT_CONTACTLAYOUT = 4;
    private static final int LAYOUT_FRAGMENTLOGIN = 5;
    private static final int LAYOUT_FRAGMENTLOOKUP = 6;
    private static final int LAYOUT_FRAGMENTOTP = 7;
    private static final int LAYOUT_ITEMHEADERTITLE = 8;
    private static final int LAYOUT_ITEMHEADERTITLECALLHISTORY = 9;
    private static final int LAYOUT_LISTROW = 10;
    private static final int LAYOUT_LISTROWCALLHISTORY = 11;
    private static final int LAYOUT_LISTROWRECENTCALL = 12;
    private static final int LAYOUT_SETTINGSLAYOUT = 13;
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
     * a layout of this mapper".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);
    
    static {
        // The literal numbers mirror the LAYOUT_ constants and must equal the case labels in
        // getDataBinder.
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_locker, 1);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_history, 2);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 3);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_layout, 4);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 5);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup, 6);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, 7);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_title, 8);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_title_call_history, 9);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row, 10);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_call_history, 11);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_recent_call, 12);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_layout, 13);
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int layoutId) {
        // A resource id not in the table yields 0 here.
        final int localLayoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Null tells the caller this mapper does not know the layout.
        if (localLayoutId <= 0) {
            return null;
        }
        // The root view's tag selects the binding; a mismatched tag throws rather than binding the
        // wrong class.
        final Object tag = view.getTag();
        if (tag != null) {
            switch (localLayoutId) {
                // Unreachable while every table value has its own case, since values run only from
                // 1 to 13.
                default: {
                    return null;
                }
                case 13: {
                    // Only the exact "_0" tag is accepted; any other tag throws below.
                    if ("layout/settings_layout_0".equals(tag)) {
                        return new SettingsLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_layout is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/list_row_recent_call_0".equals(tag)) {
                        return new ListRowRecentCallBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_row_recent_call is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/list_row_call_history_0".equals(tag)) {
                        return new ListRowCallHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_row_call_history is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/list_row_0".equals(tag)) {
                        return new ListRowBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_row is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_header_title_call_history_0".equals(tag)) {
                        return new ItemHeaderTitleCallHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_title_call_history is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_header_title_0".equals(tag)) {
                        return new ItemHeaderTitleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_title is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_otp_0".equals(tag)) {
                        return new FragmentOtpBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_lookup_0".equals(tag)) {
                        return new FragmentLookupBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lookup is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/contact_layout_0".equals(tag)) {
                        return new ContactLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_layout is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_call_history_0".equals(tag)) {
                        return new ActivityCallHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_history is invalid. Received: " + tag);
                }
                case 1: {
                    if ("layout/activity_app_locker_0".equals(tag)) {
                        return new ActivityAppLockerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_locker is invalid. Received: " + tag);
                }
            }
        }
        else {
            // A known layout whose root has no tag fails hard instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
    }
    
    /**
     * Multi-root variant: none of these layouts binds here, so every non-throwing path returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] views, final int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the rest are never inspected.
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    /**
     * Reverse of the tag table; null or unknown tags return 0, the same "not found" value used by
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        // Keys must match getDataBinder's tag strings character for character.
        final Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        if (layoutId != null) {
            return layoutId;
        }
        return 0;
    }
    
    /**
     * Any id other than 0 gives null, since SparseArray.get returns null for missing keys.
     */
    @Override
    public String convertBrIdToString(final int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new dependency mapper is built on every call; capacity 1 fits the single entry.
        final ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
    
    /**
     * Holding the map in a nested class defers filling it until the first convertBrIdToString
     * call.
     */
    private static class InnerBrLookup
    {
        static final SparseArray<String> sKeys;
        
        static {
            (sKeys = new SparseArray<String>(1)).put(0, "_all");
        }
    }
    
    /**
     * Nested so the tag map is filled only on the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup
    {
        static final HashMap<String, Integer> sKeys;
        
        static {
            // Capacity 13 rounds to a 16-slot table with threshold 12 at the default load factor,
            // so the 13th put grows it to 32.
            sKeys = new HashMap<String, Integer>(13);
            // Values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, making the
            // two maps inverses.
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/activity_app_locker_0", R.layout.activity_app_locker);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/activity_call_history_0", R.layout.activity_call_history);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/activity_home_0", R.layout.activity_home);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/contact_layout_0", R.layout.contact_layout);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/fragment_lookup_0", R.layout.fragment_lookup);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/item_header_title_0", R.layout.item_header_title);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/item_header_title_call_history_0", R.layout.item_header_title_call_history);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/list_row_0", R.layout.list_row);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/list_row_call_history_0", R.layout.list_row_call_history);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/list_row_recent_call_0", R.layout.list_row_recent_call);
            DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.put("layout/settings_layout_0", R.layout.settings_layout);
        }
    }
}
