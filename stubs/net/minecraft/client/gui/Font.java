// Stand-in for Minecraft's Font: 6px a character.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {

    public int m_92852_(Component text) { return text.getString().length() * 6; }
    public List<String> m_92923_(Component text, int maxWidth) { return List.of(text.getString().split("\n")); }
}
