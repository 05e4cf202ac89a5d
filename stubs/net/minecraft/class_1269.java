// Stand-in for the game's action result (class_1269): field_5811 is pass.
package net.minecraft;

public enum class_1269 { field_5811 }
