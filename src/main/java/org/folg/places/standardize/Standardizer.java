/*
 * Matches free-text place names against places loaded once, into a shared singleton, from the
 * places.txt resource. Text and place names are split on commas into trimmed, lowercased levels
 * and compared level by level, and the results are returned best score first.
 */
package org.folg.places.standardize;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;

public class Standardizer {
	private static final Standardizer INSTANCE = new Standardizer();
	private final List<Place> places = new ArrayList<>();

	public static Standardizer getInstance() {
		return INSTANCE;
	}

	private Standardizer() {
		Scanner scanner = new Scanner(Standardizer.class.getResourceAsStream("/places.txt"), "UTF-8");
		while (scanner.hasNextLine()) {
			String[] fields = scanner.nextLine().split("\\|");
			// Each line is id|fullName, and the id must parse as an integer.
			places.add(new Place(Integer.parseInt(fields[0]), fields[1]));
		}
		scanner.close();
	}

	public List<PlaceScore> standardize(String text, int numResults) {
		List<String> levels = levels(text);
		List<PlaceScore> results = new ArrayList<>();
		for (Place place : places) {
			List<String> placeLevels = levels(place.getFullName());
			// the text's first level names the place, and each of its levels is one of the place's
			if (placeLevels.get(0).equals(levels.get(0)) && placeLevels.containsAll(levels)) {
				// Example: "Paris, France" against "Paris, Ile-de-France, France" scores 2/3,
				// because the text covers two of the place's three levels.
				results.add(new PlaceScore(place, (double) levels.size() / placeLevels.size()));
			}
		}
		results.sort(Comparator.comparingDouble(PlaceScore::getScore).reversed());
		return results.subList(0, Math.min(numResults, results.size()));
	}

	private static List<String> levels(String text) {
		List<String> levels = new ArrayList<>();
		// Limit -1 keeps trailing empty levels, so "Paris," yields an empty level that the place
		// must also have.
		for (String level : text.split(",", -1)) {
			levels.add(level.trim().toLowerCase());
		}
		return levels;
	}

	public record Place(int id, String fullName) {
		public int getId() {
			return id;
		}

		public String getFullName() {
			return fullName;
		}
	}

	public record PlaceScore(Place place, double score) {
		public Place getPlace() {
			return place;
		}

		public double getScore() {
			return score;
		}
	}
}
