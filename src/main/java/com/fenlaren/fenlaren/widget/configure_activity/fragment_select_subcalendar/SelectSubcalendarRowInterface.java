/*
 * Callback a row uses to report that its subcalendar was tapped.
 */
package com.fenlaren.fenlaren.widget.configure_activity.fragment_select_subcalendar;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;

public interface SelectSubcalendarRowInterface {

    void toggledSubcalendar(Subcalendar currentSubcalendar);

}
