// Stand-in for Android-PickerView's wheel (not served), written from the app's calls: what a
// WheelView reads from its adapter (the app's own ArrayWheelAdapter is expected to implement it).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
