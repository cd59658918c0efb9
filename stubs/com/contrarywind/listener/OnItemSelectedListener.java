// Stand-in for Android-PickerView's wheel (not served), written from the app's calls: told the
// index a WheelView settles on after the user scrolls or taps it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
