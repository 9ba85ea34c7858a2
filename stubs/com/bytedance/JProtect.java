// Stand-in for the mediation SDK's JProtect marker annotation.
package com.bytedance;

public @interface JProtect {
}
