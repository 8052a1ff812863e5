/*
 * JUnit 4 tests pinning VersionSortUtil's ordering: numeric-aware comparison with snapshots below
 * releases, date-led versions ahead of ordinary ones, and string length breaking ties.
 */
package com.zalrarix.tools.sortgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionSortUtilTest {

	@Test
	public void compareVersionOrdersByComparableVersion() {
		// Segments compare as numbers, so 10 outranks 2 rather than sorting as text.
		assertEquals(-1, VersionSortUtil.compareVersion("1.2", "1.10"));
		assertEquals(1, VersionSortUtil.compareVersion("2.0", "2.0-SNAPSHOT"));
		assertEquals(0, VersionSortUtil.compareVersion("1.2", "1.2"));
	}

	@Test
	public void sortVersionsPutsDatesFirstAndKeepsRepeats() {
		// Both copies of 1.2 stay in the result, so sorting keeps repeats.
		String[] versions = { "1.10", "2.0", "1.2", "20230101-1", "2.0-SNAPSHOT", "1.2" };
		assertArrayEquals(new String[] { "20230101-1", "1.2", "1.2", "1.10", "2.0-SNAPSHOT", "2.0" },
				VersionSortUtil.sortVersions(versions));
	}

	@Test
	public void dateVersionSortsBelowOrdinaryAndDatesCompare() {
		assertEquals(-1, VersionSortUtil.compareVersion("20240101.1", "0.1"));
		assertEquals(1, VersionSortUtil.compareVersion("0.1", "20240101.1"));
		assertEquals(1, VersionSortUtil.compareVersion("20240102", "20231231"));
	}

	@Test
	public void eightDigitsThatAreNoDateCompareAsOrdinary() {
		// Month 13 makes this no valid date, so it compares as an ordinary version and outranks
		// 1.0.
		assertEquals(1, VersionSortUtil.compareVersion("20231301", "1.0"));
	}

	@Test
	public void equalByComparableVersionLongerStringIsHigher() {
		assertEquals(1, VersionSortUtil.compareVersion("1.0", "1"));
		assertEquals(-1, VersionSortUtil.compareVersion("1", "1.0"));
	}
}
