// Stand-in for Minecraft's DimensionType: whether it has a ceiling.
package net.minecraft;

public record class_2874(boolean comp_643) {}
