/*
 * With arguments, copies tab-separated "text, count" lines from args[0] to args[1] as "id|text";
 * without, prints standardize results for three sample names. Each id is spaced from the last by
 * the rounded square root of the prior count.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URISyntaxException;

import org.folg.places.standardize.Standardizer;

public class Test {

	public static void main(String[] args) throws IOException, URISyntaxException {
		// Any argument selects the file mode, which then needs both args[0] and args[1].
		if (args.length > 0) {
			generateAmbigCsv(args);
		} else {
			testStandardization();
		}
	}

	private static void testStandardization() {
		Standardizer standardizer = Standardizer.getInstance();
		for (String text : new String[]{"Prussia", "Amsterdam", "Georgia"}) {
			System.out.println(text);
			for (Standardizer.PlaceScore ps : standardizer.standardize(text, 1)) {
				System.out.println("  "  + ps.getScore() + " " + ps.getPlace().getFullName() + " " + ps.getPlace().getId());
			}
		}
	}

	private static void generateAmbigCsv(String[] args) throws IOException {
		BufferedReader reader = new BufferedReader(new FileReader(args[0]));
		PrintWriter writer = new PrintWriter(new FileWriter(args[1]));
		String line;
		int id = 0;
		while ((line = reader.readLine()) != null) {
			String[] fields = line.split("\\t");
			// Lines without exactly two fields are skipped without advancing id; a non-numeric
			// count throws.
			if (fields.length == 2) {
				// For counts 9 then 0, ids are 0, 3, then 4.
				writer.println(id + "|" + fields[0]);
				// advance the id by the square root of the count, at least 1
				id += Math.max(1, Math.round(Math.sqrt(Integer.parseInt(fields[1]))));
			}
		}
		reader.close();
		writer.close();
	}

}
