// Stand-in for io.fabric.sdk:fabric (old Fabric SDK, no longer published): base of the kits
// Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
