/*
 * Turns the gap between two calendars into a short relative label. from is the reference point and
 * to is the moment being described: positive differences mean to is in the past and give "ago"
 * strings, while negative ones give "in" strings. The code compares calendar fields, not elapsed
 * milliseconds, so a gap across New Year is rebuilt by hand before the day, week and month rules
 * choose the wording.
 */
package com.dalnotec.application.utils;

import android.content.Context;

import com.dalnotec.localization.R;
import com.dalnotec.platformtoolskit.extensions.DateFormatMobileExtKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@Deprecated
public class DateUtils {

    public static String stringDatesDiff(Context context, Calendar from, Calendar to) {
        String FORMAT_HOUR_ONLY = DateFormatMobileExtKt.getHourPattern(context);

        int dayDiff, weekDiff, monthDiff;

        // These are plain field differences. For example, from Jan 1 2024 against to Dec 31 2023
        // first gives dayDiff 1 - 365 = -364 and monthDiff 0 - 11 = -11.
        dayDiff = from.get(Calendar.DAY_OF_YEAR) - to.get(Calendar.DAY_OF_YEAR);
        weekDiff = from.get(Calendar.WEEK_OF_YEAR) - to.get(Calendar.WEEK_OF_YEAR);
        monthDiff = from.get(Calendar.MONTH) - to.get(Calendar.MONTH);
        int yearDiff = from.get(Calendar.YEAR) - to.get(Calendar.YEAR);

        // Within the same week, month and year, a day two or more back at an earlier hour of day
        // counts one extra day back.
        if (weekDiff == 0 && monthDiff == 0 && yearDiff == 0 && dayDiff > 1) {
            if (to.get(Calendar.HOUR_OF_DAY) - from.get(Calendar.HOUR_OF_DAY) < 0) {
                dayDiff++;
            }
        }

        if (yearDiff > 1) {
            return String.format(Locale.US, context.getString(R.string.Years_Ago), yearDiff);
        } else if (yearDiff < -1) {
            return String.format(context.getString(R.string.In_Years), Math.abs(yearDiff));
        } else if (yearDiff == -1  &&  monthDiff <= 0) {
            return String.format(context.getString(R.string.In_Year), Math.abs(yearDiff));
        } else if (yearDiff == 1  &&  monthDiff >= 0) {
            return String.format(Locale.US, context.getString(R.string.Year_Ago), yearDiff);
        } else if (yearDiff == -1  &&  monthDiff > 0) {
            Calendar currentCal = Calendar.getInstance();
            // Month index 11 is December, because Calendar months count from 0. That date's
            // DAY_OF_YEAR is the length of from's year. For example, from Nov 20 2023 (day 324) to
            // Feb 10 2024 (day 41) gives dayDiff -(365 + 41 - 324) = -82 and monthDiff 9 - 12 =
            // -3.
            currentCal.set(from.get(Calendar.YEAR), 11, 31);

            monthDiff = monthDiff - 12;
            dayDiff = -( currentCal.get(Calendar.DAY_OF_YEAR) + to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR) );
            weekDiff = -( currentCal.getActualMaximum(Calendar.WEEK_OF_YEAR) + to.get(Calendar.WEEK_OF_YEAR) - from.get(Calendar.WEEK_OF_YEAR) );
        } else if (yearDiff == 1  &&  monthDiff < 0) {
            Calendar currentCal = Calendar.getInstance();
            currentCal.set(to.get(Calendar.YEAR), 11, 31);

            monthDiff = monthDiff + 12;
            // This mirrors the case above, using December 31 of to's year. From Jan 1 2024 to Dec
            // 31 2023 gives dayDiff 1 + 365 - 365 = 1 and monthDiff -11 + 12 = 1, which ends as
            // the yesterday label with to's hour.
            dayDiff = from.get(Calendar.DAY_OF_YEAR) + currentCal.get(Calendar.DAY_OF_YEAR) - to.get(Calendar.DAY_OF_YEAR);
            weekDiff = from.get(Calendar.WEEK_OF_YEAR) + currentCal.getActualMaximum(Calendar.WEEK_OF_YEAR) - to.get(Calendar.WEEK_OF_YEAR);
        }

        // разница меньше седьмого дня
        if( Math.abs( dayDiff ) < 7) {
            // Only these three values show the time of to, in the context's hour pattern and
            // upper-cased. Other gaps under seven days give a count, such as 3 for Days_Ago or -4
            // for In_Days with 4.
            switch (dayDiff) {
                case -1:
                    return  String.format("%s %s", context.getString(R.string.Tom),
                            new SimpleDateFormat(FORMAT_HOUR_ONLY,  Locale.getDefault()).format(to.getTime()).toUpperCase(Locale.getDefault()));
                case 0:
                    return  String.format("%s",
                            new SimpleDateFormat(FORMAT_HOUR_ONLY,  Locale.getDefault()).format(to.getTime()).toUpperCase(Locale.getDefault()));
                case 1:
                    return  String.format("%s %s", context.getString(R.string.Yest),
                            new SimpleDateFormat(FORMAT_HOUR_ONLY,  Locale.getDefault()).format(to.getTime()).toUpperCase(Locale.getDefault()));
            }
            if( dayDiff < 0 ) {
                return String.format(context.getString(R.string.In_Days), Math.abs(dayDiff));
            } else {
                return String.format(Locale.US, context.getString(R.string.Days_Ago), dayDiff);
            }
        } else {
            int iDiffMonth = Math.abs(monthDiff);
            int iDiffWeek = Math.abs(weekDiff);
            int iDiffDay = Math.abs(dayDiff);

            // A month count is moved one step toward zero when too few weeks back it up. For
            // example, from Mar 2 to Feb 20 in a non-leap year gives dayDiff 61 - 51 = 10 and
            // monthDiff 1, with weekDiff 1 or 2 depending on week boundaries. Since that is under
            // 4, monthDiff drops to 0.
            if( iDiffMonth == 1 && iDiffWeek < 4 ||
                    iDiffMonth == 2 && iDiffWeek < 9 ||
                    iDiffMonth == 3 && iDiffWeek < 14 ||
                    iDiffMonth == 4 && iDiffWeek < 18 ||
                    iDiffMonth == 5 && iDiffWeek < 23 ||
                    iDiffMonth == 6 && iDiffWeek < 28 ||
                    iDiffMonth == 7 && iDiffWeek < 32 ||
                    iDiffMonth == 8 && iDiffWeek < 37 ||
                    iDiffMonth == 9 && iDiffWeek < 42 ||
                    iDiffMonth == 10 && iDiffWeek < 47 ||
                    iDiffMonth == 11 && iDiffWeek < 52 ||
                    iDiffMonth == 12 && iDiffWeek < 56 ) {
                if(monthDiff > 0) {
                    monthDiff = monthDiff -1;
                } else {
                    monthDiff = monthDiff +1;
                }
            }

            // The week count drops by one when it claims more days than passed. In the example
            // above, a weekDiff of 2 gives 14 > 10 and becomes 1, so the result is Week_Ago with
            // 1.
            if( iDiffWeek * 7 > iDiffDay) {
                if(weekDiff > 0) {
                    weekDiff = weekDiff -1;
                } else {
                    weekDiff = weekDiff +1;
                }
            }
            // Once the months are reduced to zero, weeks decide the label; weekDiff values of 0
            // and 1 both reach Week_Ago.
            if( Math.abs(monthDiff) < 1 ) {
                if( weekDiff < -1 ) {
                    return String.format(context.getString(R.string.In_Weeks), Math.abs(weekDiff));
                } else if( weekDiff < 0 ) {
                    return String.format(context.getString(R.string.In_Week), Math.abs(weekDiff));
                } else if( weekDiff > 1 ) {
                    return String.format(Locale.US, context.getString(R.string.Weeks_Ago), weekDiff);
                } else {
                    return String.format(Locale.US, context.getString(R.string.Week_Ago), weekDiff);
                }
            } else {
                if( monthDiff < -1 ) {
                    return String.format(Locale.US, context.getString(R.string.In_Months), Math.abs(monthDiff));
                } else if( monthDiff < 0 ) {
                    return String.format(Locale.US, context.getString(R.string.In_Month), Math.abs(monthDiff));
                } else if( monthDiff > 1 ) {
                    return String.format(Locale.US, context.getString(R.string.Months_Ago), monthDiff);
                } else {
                    return String.format(Locale.US, context.getString(R.string.Month_Ago), monthDiff);
                }
            }
        }
    }
}
