/*
 * Writes the history file before ComboHistoryManager is first used, since its static block reads
 * the file just then, and checks that a recorded combo joins only the session list but follows the
 * loaded 3 and 5 in the all-time list and the file.
 */
package com.example.combomod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

class ComboHistoryManagerTest {

    @Test
    void allTimeHistoryIsReadBackAtStartAndAddedTo() throws Exception {
        Path file = Path.of("config", "combomod_history.txt");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "3\n5\n");
        ComboHistoryManager.recordCombo(7);
        assertEquals(List.of(7), ComboHistoryManager.getSessionHistory());
        assertEquals(List.of(3, 5, 7), ComboHistoryManager.getAllTimeHistory());
        assertEquals(List.of("3", "5", "7"), Files.readAllLines(file));
    }
}
