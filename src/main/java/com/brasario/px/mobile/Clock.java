/*
 * Gives the current wall-clock time in epoch milliseconds.
 */
package com.brasario.px.mobile;

class Clock {

    long now(){
        return System.currentTimeMillis();
    }
}
