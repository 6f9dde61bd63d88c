package com.fenlaren.fenlaren.ui.dayoverview.stripedDrawables;

import android.util.SparseArray;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * The stripe colours of an event: the decoded colour of each of its known subcalendars.
 */
public class SubcalendarColors {
    public static List<Integer> convertToColorFromSubcalendar(List<Subcalendar> subcalendars, SparseArray<Subcalendar> lookup) {
        List<Integer> colors = new ArrayList<>();
        for (Subcalendar subcalendar : subcalendars) {
            Subcalendar known = lookup.get(subcalendar.getId());
            colors.add((known != null ? known : subcalendar).getDecodedColor());
        }
        return colors;
    }
}
