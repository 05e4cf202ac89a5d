package com.example.combomod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

public final class ComboHistoryManager {

    private ComboHistoryManager() {}

    // One combo a line, in the game's config folder
    private static final Path FILE = Path.of("config", "combomod_history.txt");

    // Oldest first: the combos of this run of the game, and of every run
    private static final List<Integer> sessionHistory = new ArrayList<>();
    private static final List<Integer> allTimeHistory = new ArrayList<>();

    static {
        // No file yet means no history yet
        try {
            if (Files.exists(FILE)) for (String line : Files.readAllLines(FILE)) allTimeHistory.add(Integer.parseInt(line));
        } catch (IOException e) {
            System.err.println("Could not read combo history: " + e);
        }
    }

    public static void recordCombo(int combo) {
        sessionHistory.add(combo);
        allTimeHistory.add(combo);
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, combo + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("Could not save combo history: " + e);
        }
    }

    public static List<Integer> getSessionHistory() {
        return sessionHistory;
    }

    public static List<Integer> getAllTimeHistory() {
        return allTimeHistory;
    }
}
