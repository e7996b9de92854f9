// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview; not served). The app only declares a
// field of this type and never creates or calls one, so the class has no members.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
