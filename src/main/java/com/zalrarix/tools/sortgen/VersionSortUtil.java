/*
 * Compares and sorts version strings with Maven's ComparableVersion. A version whose leading
 * segment is an eight-digit, date-like number ranks below every ordinary version. sortVersions
 * builds an ascending list by insertion, calling compareVersion for each placement.
 */
package com.zalrarix.tools.sortgen;

import java.util.ArrayList;
import java.util.List;
import org.apache.maven.artifact.versioning.ComparableVersion;

public class VersionSortUtil {

	
	/**
	 * version을 비교함
	 * 
	 * @param compareVersion	비교할 버전
	 * @param targetVersion	기준이 되는 target버전
	 * @return	0:동등, 1:비교버전이 target버전보다 높음, -1: 비교버전이 target버전보다 낮음
	 */
	public static int compareVersion(String compareVersion, String targetVersion) {

		ComparableVersion ver1 = makeComparableVersion(compareVersion);
		ComparableVersion ver2 = makeComparableVersion(targetVersion);

		int result = 0;

		// Two date-like versions compare normally with each other, but a date-like version always
		// ranks lowest against an ordinary one.
		if (isDateFormat(ver1) && isDateFormat(ver2)) {
			result = ver1.compareTo(ver2);
		} else if (isDateFormat(ver1)) {
			result = -1;
		} else if (isDateFormat(ver2)) {
			result = 1;
		} else {
			result = ver1.compareTo(ver2);

			// ComparableVersion can judge different strings equal, such as "1.0" and "1". The
			// longer string then wins, so "1.0" against "1" gives 1.
			if (result == 0 && !compareVersion.equals(targetVersion)) {
				if (compareVersion.length() > targetVersion.length()) {
					result = 1;
				} else if (compareVersion.length() < targetVersion.length()) {
					result = -1;
				}
			}
		}
		
		// compareTo may return any magnitude, so it is clamped to -1, 0 or 1.
		if (result < 0) return -1;
		else if (result > 0) return 1;
		else return 0;
	}

	/**
	 * 복수 개의 버전을 오름차순으로 정렬함.
	 * 
	 * @param versions	정렬할 버전 배열
	 * @return	오름차순으로 정렬된 버전 배열
	 */
	public static String[] sortVersions(String[] versions) {

		List<String> sorted = new ArrayList<String>();

		for (int i = 0; i < versions.length; i++) {
			if (i == 0) {
				sorted.add(versions[i]);
				continue;
			}

			// 새로운 버전을 적당한 위치에 끼워 넣음.
			int result;
			// Scans from the largest sorted entry down. An equal entry does not stop the scan, so
			// a new duplicate lands before existing equal entries.
			for (int j = sorted.size() - 1; j >= 0; j--) {
				result = compareVersion(versions[i], sorted.get(j));

				if (j == 0 && result <= 0) {
					sorted.add(0, versions[i]);
				} else if (result > 0) {
					sorted.add(j + 1, versions[i]);
					break;
				}
			}
		}

		return sorted.toArray(new String[0]);
	}

	
	private static ComparableVersion makeComparableVersion(String version) {
		return new ComparableVersion(version);
	}

	private static boolean isDateFormat(ComparableVersion version) {
		if (version.toString().length() < 8) return false;

		// Keeps the text before the first dot and then before the first hyphen.
		String majorVersion = version.toString().split("\\.")[0].split("-")[0];

		if (majorVersion.length() != 8) return false;
		
		String pattern = "^((19|20)\\d\\d)(0?[1-9]|1[012])(0?[1-9]|[12][0-9]|3[01])$";

		return majorVersion.matches(pattern);
	}
}
