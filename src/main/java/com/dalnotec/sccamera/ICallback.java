/*
 * Single-method callback whose done method takes an Exception argument.
 */
package com.dalnotec.sccamera;

public interface ICallback {

    void done(Exception e);
}
